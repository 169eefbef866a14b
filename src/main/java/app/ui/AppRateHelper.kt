/*
 * Decides when to ask the user to rate the app, then sends them to the Play in-app review, the
 * store listing or a feedback email. showRateUsIfEnabled reads remote flags and can start the
 * in-app review, the custom dialog, or both. The custom dialog is gated by the rated version, a
 * shared "shown" flag and a launch-count interval. Its two buttons lead to the review dialog or
 * the feedback dialog. Those follow-up dialogs set the shown flag as soon as they appear, and they
 * record the current version as rated only when their positive button is pressed.
 */
package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.binding.DialogRateBinding
import app.binding.DialogRateFeedbackBinding
import app.binding.DialogRateReviewBinding
import app.core.AppLogger
import app.core.PushTokenHandler
import app.core.RemoteConfig
import com.google.android.play.core.review.ReviewManagerFactory
import com.solvetor.chatai.AndroidApp
import com.solvetor.chatai.R

private val digits = '0'..'9'

/**
 * Requests review info asynchronously and launches the review flow only from the completion
 * listener, after the request has succeeded. The flow's completion does not say whether a review
 * was left, so only a log line is written.
 */
fun Activity.callInAppReviewAPI() {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()
    request.addOnCompleteListener { task ->
        try {
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    // The review flow has finished, whatever its result.
                    AppLogger.log("In-app review returned.")
                }
            } else {
                // The request failed; log it.
                AppLogger.log("In-app review not shown.")
            }
        } catch (e: Exception) {
            // Any exception thrown inside the listener is logged and swallowed, so review problems
            // never reach the caller.
            AppLogger.log("In-app review exception " + e.localizedMessage)
        }
    }
}

fun Context.getAppVersion(): String {
    // "0" is returned when the package lookup throws NameNotFoundException.
    var v = "0"
    try {
        v = packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    return v
}

fun Activity.getAppVersionCode(): Int {
    val version = getAppVersion()
    // Dots are stripped and the rest is parsed, so "2.3.1" becomes 231.
    val versionCode: String = version.replace(".", "") //Eg: 1.0 to 10
    return versionCode.toInt()
}

/**
 * Returns true only when every char lies between '0' and '9' by char code, so "-5" and "1.5" are
 * rejected. For an empty string the loop never runs.
 */
fun String.isDigitsOnly(): Boolean {
    for (i in indices) {
        val ch = this[i]
        if ((ch > digits.last || digits.first > ch)) {
            return false
        }
    }
    return true
}

fun Activity.openStoreListing() {
    try {
        // The market scheme is handled by an installed store app. When no activity can take it,
        // the catch opens a web listing in a browser instead.
        val url = Uri.parse("market://details?id=$packageName")
        startActivity(Intent(Intent.ACTION_VIEW, url))
    } catch (anfe: ActivityNotFoundException) {
        val packageUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.example.chatai")
        startActivity(Intent(Intent.ACTION_VIEW, packageUrl))
    }
}

fun Activity.sendFeedbackEmail() {
    // The body holds the formatted user id and version resource strings, one per line.
    val userId = getString(R.string.user_id, getDeviceID())
    val version = getString(R.string.app_version, getAppVersion())
    val to = "support@chatbot.example"
    val subject = "AI Chat Bot App"
    val bodyText = ("$userId\n$version")

    val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
    emailSelectorIntent.data = Uri.parse("mailto:")
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))

    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    emailIntent.putExtra(Intent.EXTRA_TEXT, bodyText)
    // The ACTION_SENDTO mailto selector limits the chooser to email apps, while the ACTION_SEND
    // intent still carries the recipient, subject and body extras.
    emailIntent.selector = emailSelectorIntent //used only for sharing with email clients
    startActivity(Intent.createChooser(emailIntent, "Send email..."))
}

fun Activity.showCustomRateUsDialog(rateUsAfter: String) {
    // After a positive button has been pressed for this version name, the dialog stays hidden
    // until the version name changes.
    if (PushTokenHandler.ratedVersion == getAppVersion()) {
        return
    }

    // Skip if a rate dialog has already been shown.
    if (AndroidApp.isRateUsShown()) {
        return
    }

    // Both checks are needed because isDigitsOnly accepts "". Any non-numeric value, or zero,
    // disables the dialog. With "5" it shows when launchCount is 5, 10, 15 and so on.
    if (rateUsAfter.isDigitsOnly() && rateUsAfter.isNotEmpty() && rateUsAfter.toInt() != 0) {
        //Checks if app is launched specific no. of times, else return
        if (PushTokenHandler.launchCount % rateUsAfter.toInt() != 0) {
            return
        }

        // This first dialog sets no flag itself, so cancelling it lets it show again at the next
        // matching launch count.
        val mBinding = DialogRateBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this).create()
        dialog.setView(mBinding.root)

        mBinding.positiveAction.setOnClickListener { view ->
            dialog.dismiss()
            showLeaveUsReviewDialog()
        }
        mBinding.negativeAction.setOnClickListener { view ->
            dialog.dismiss()
            showLeaveUsFeedbackDialog()
        }

        // The transparent window background lets the inflated layout's own background act as the
        // dialog's shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.popup_slide_animation

        dialog.setCancelable(true)
        dialog.show()
    }
}

fun Activity.showLeaveUsFeedbackDialog() {
    val mBinding = DialogRateFeedbackBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this).create()

    dialog.setView(mBinding.root)
    mBinding.closeBtn.setOnClickListener { view -> dialog.dismiss() }
    mBinding.positiveAction.setOnClickListener {
        dialog.dismiss()
        sendFeedbackEmail()
        // Recorded after the email chooser is started, which makes the first check in
        // showCustomRateUsDialog skip this version from then on.
        PushTokenHandler.ratedVersion = getAppVersion()
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.attributes?.windowAnimations = R.style.popup_slide_animation

    dialog.setCancelable(true)
    dialog.show()

    // Set right after show, so even closing this dialog with the close button makes isRateUsShown
    // report true and keeps later custom dialogs hidden.
    AndroidApp.setRateUsShown(true)
}

fun Activity.showLeaveUsReviewDialog() {
    val mBinding = DialogRateReviewBinding.inflate(LayoutInflater.from(this))
    val dialog = AlertDialog.Builder(this).create()

    dialog.setView(mBinding.root)
    mBinding.closeBtn.setOnClickListener { view -> dialog.dismiss() }
    mBinding.positiveAction.setOnClickListener { view ->
        dialog.dismiss()
        // The rated version is recorded once the store is opened, whether or not a review is then
        // left.
        openStoreListing()
        PushTokenHandler.ratedVersion = getAppVersion()
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.attributes?.windowAnimations = R.style.popup_slide_animation

    dialog.setCancelable(true)
    dialog.show()

    AndroidApp.setRateUsShown(true)
}

/**
 * Each argument is a remote config key, not a value. A flag counts as enabled only when its string
 * equals "true" ignoring case, and both prompts can run on the same call.
 */
fun Activity.showRateUsIfEnabled(native: String, custom: String, after: String) {
    if (RemoteConfig.getString(native).toBoolean())
        callInAppReviewAPI()
    if (RemoteConfig.getString(custom).toBoolean())
        showCustomRateUsDialog(RemoteConfig.getString(after))
}
