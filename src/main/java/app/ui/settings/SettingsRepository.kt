/*
 * Turns the settings request into a cold Flow. Each collection starts a new request through
 * BaseDataSource's safeApiCall, and flowOn moves that work off the collector's thread.
 */
package app.ui.settings

import app.network.ApiService
import app.network.BaseDataSource
import com.solvetor.chatai.api.Resource
import com.solvetor.chatai.models.responses.base.ResponseObject
import com.solvetor.chatai.models.responses.settings.SettingsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SettingsRepository(private val api: ApiService) : BaseDataSource() {

    /**
     * Emits Loading, then the result of one settings request, run on Dispatchers.IO.
     */
    fun getSettings(): Flow<Resource<ResponseObject<SettingsResponse>>> = flow {
        // Loading goes out before the request starts, so collectors can show progress at once.
        emit(Resource.Loading())
        emit(safeApiCall { api.getSettings() })
    }.flowOn(Dispatchers.IO)
}
