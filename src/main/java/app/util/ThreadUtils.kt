package app.util

import kotlinx.coroutines.delay

object ThreadUtils {
    /** Suspends the calling coroutine without blocking its thread. */
    suspend fun sleep(millis: Long) {
        delay(millis)
    }
}
