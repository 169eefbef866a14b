/*
 * For every call, intercept reads the device id from the stored context and asks SecondLayerAuth
 * for a token. It then forwards a copy of the request whose headers are the original ones plus
 * four more. Because generateToken runs inside intercept, each request makes its own call to it.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import auth.SecondLayerAuth
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.ui.getDeviceID

// Adds the device, auth and version headers to every request.
class HeaderInterceptor(private val appContext: Context) : Interceptor {
    @SuppressLint("HardwareIds")
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val deviceId = appContext.getDeviceID()

        val secondLayerAuth = SecondLayerAuth.generateToken()

        // add appends instead of replacing, so a header already set under one of these names is
        // sent twice.
        val headerBuilder = original.headers.newBuilder()
            .add("Device-Id", deviceId)
            .add("Second-Layer-Auth", secondLayerAuth)
            .add("Content-Type", "application/json")
            .add("App-Version", "1")

        val request: Request = original.newBuilder().headers(headerBuilder.build()).build()

        return chain.proceed(request)
    }
}
