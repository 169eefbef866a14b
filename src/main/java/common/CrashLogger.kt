package common

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Purchase failures and purchases, reported to Crashlytics with the next crash report.
 */
object CrashLogger {
    fun logMessage(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    fun logCode(code: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("purchase_error_code", code)
    }

    fun logPurchase(planId: String) {
        FirebaseCrashlytics.getInstance().log("Purchased plan $planId")
        FirebaseCrashlytics.getInstance().setCustomKey("purchased_plan", planId)
    }
}
