/*
 * Gives subclasses one wrapper that turns a Retrofit call into a Resource, so no exception other
 * than cancellation reaches them. Error texts come from string resources read through
 * AndroidApp.instance.
 */
package app.network

import com.solvetor.chatai.AndroidApp
import com.solvetor.chatai.R
import com.solvetor.chatai.api.NoConnectivityException
import com.solvetor.chatai.api.Resource
import kotlinx.coroutines.CancellationException
import retrofit2.Response

abstract class BaseDataSource {

    // Runs the call and wraps its body or failure in a Resource.
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                // A 2xx reply with no body counts as a failure and uses the response_is_null
                // string.
                response.body()?.let {
                    Resource.Success(it)
                } ?: Resource.Error(AndroidApp.instance.applicationContext.getString(R.string.response_is_null))
            } else {
                // For non-2xx replies, only the status message is kept; the error body is not
                // read.
                Resource.Error(response.message())
            }
        } catch (e: Exception) {
            // A cancelled call stays cancelled.
            if (e is CancellationException) throw e
            // ConnectivityInterceptor throws this before any network I/O when the device is
            // offline.
            if (e is NoConnectivityException) {
                Resource.Error(AndroidApp.instance.applicationContext.getString(R.string.no_internet_connection))
            } else {
                Resource.Error(AndroidApp.instance.applicationContext.getString(R.string.error_message) + e.message)
            }
        }
    }
}
