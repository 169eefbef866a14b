/*
 * Exposes two backend requests as cold flows. Each flow emits a loading marker, then whatever
 * safeApiCall returns for the ApiService call. flowOn moves that work onto the IO dispatcher.
 */
package com.solvetor.chatai.ui.plans

import com.solvetor.chatai.api.Resource
import app.network.ApiService
import app.network.BaseDataSource
import com.solvetor.chatai.models.responses.AssignPlanToUserSuccess
import com.solvetor.chatai.models.responses.OnboardingResponse
import com.solvetor.chatai.models.responses.base.ResponseObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PlansRepository(
    private val api: ApiService
) : BaseDataSource() {

    suspend fun assignPlan(
        planId: String,
        transactionId: String,
        original_transaction_id: String
    ): Flow<Resource<ResponseObject<AssignPlanToUserSuccess>>> = flow {
        // Loading comes first so collectors get it before the request runs, and every new collect
        // repeats both emissions and the request.
        emit(Resource.Loading())
        emit(safeApiCall { api.assignPlanToUser(planId, transactionId, original_transaction_id) })
    }.flowOn(Dispatchers.IO)

    suspend fun getOnboardingPlans(): Flow<Resource<ResponseObject<OnboardingResponse>>> = flow {
        emit(Resource.Loading())
        emit(safeApiCall { api.getOnboardingPlans() })
    }.flowOn(Dispatchers.IO)
}
