/*
 * Sends info, debug and error messages to Logcat, all under one shared tag.
 */
package app.core

import android.util.Log

object AppLogger {
    private const val TAG = "ChatAI"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
