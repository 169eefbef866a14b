/*
 * Blocks requests while the device has no connected network. intercept throws
 * NoConnectivityException, which safeApiCall turns into the no_internet_connection error.
 * Otherwise it passes a rebuilt copy of the request down the chain.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import com.solvetor.chatai.AndroidApp
import com.solvetor.chatai.api.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ConnectivityInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isOnline()) {
            throw NoConnectivityException()
        }
        val builder: Request.Builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }

    companion object {
        /**
         * Returns false when there is no active network or it is not connected; it sits in the
         * companion so it can be checked without a request.
         */
        fun isOnline(): Boolean {
            val connectivityManager = AndroidApp.instance.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }
    }
}
