/*
 * Wraps two backend calls, fetching managed plans and reporting a plan change, as cold flows that
 * first emit a loading state and then the Resource that safeApiCall builds from the call. Each
 * flow runs its upstream on Dispatchers.IO. Nothing runs until a flow is collected, and each new
 * collection repeats the network call.
 */
package com.solvetor.chatai.ui.settings.change_subscription

import com.solvetor.chatai.api.Resource
import com.solvetor.chatai.models.responses.ChangeSubscriptionResponse
import com.solvetor.chatai.models.responses.SubscriptionChangeResponse
import com.solvetor.chatai.models.responses.base.ResponseObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.ApiService
import app.network.BaseDataSource

class ChangeSubscriptionRepository(private val api: ApiService) : BaseDataSource() {

    suspend fun getAvailablePlans(): Flow<Resource<ResponseObject<ChangeSubscriptionResponse>>> {
        return flow {
            emit(Resource.Loading())
            emit(safeApiCall {
                api.getManagedPlans()
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The three arguments are passed straight through, in the same order, to
     * api.changeSubscription.
     */
    suspend fun subscriptionChanged(fromPlan: String, toPlan: String, purchaseToken: String): Flow<Resource<ResponseObject<SubscriptionChangeResponse>>> {
        return flow {
            emit(Resource.Loading())
            emit(safeApiCall {
                api.changeSubscription(fromPlan, toPlan, purchaseToken)
            })
        }.flowOn(Dispatchers.IO)
    }
}
