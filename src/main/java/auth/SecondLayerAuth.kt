package auth

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Token sent as the Second-Layer-Auth header: the current time in milliseconds and the
 * HMAC-SHA256 of it under the app's key, hex-encoded, as "timestamp:signature".
 */
object SecondLayerAuth {

    private const val ALGORITHM = "HmacSHA256"
    private const val KEY = "chat-app-second-layer-auth-key"

    fun generateToken(): String {
        val timestamp = System.currentTimeMillis().toString()
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), ALGORITHM))
        val signature = mac.doFinal(timestamp.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        return "$timestamp:$signature"
    }
}
