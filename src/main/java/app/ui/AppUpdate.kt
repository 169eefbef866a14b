/*
 * Uses remote config to decide whether the installed app is older than the server version, and
 * shows update UI if so. isUpdateRequired reads the popup flag and the version, then calls
 * showUpdatePopup as a side effect before returning. showUpdatePopup uses the forced flag to
 * choose between a non-cancelable dialog and a dismissible bottom sheet. Both lead to the store
 * listing.
 */
package app.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.core.RemoteConfig
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solvetor.chatai.R

fun AppCompatActivity.isUpdateRequired(): Boolean {
    // toBoolean is true only for "true" in any letter case, so a missing or other value turns the
    // check off. The && then skips the version parse.
    val shouldShowUpdatePopup =
        RemoteConfig.getString("should_show_update_popup_android").toBoolean()
    // The server version is compared as a number with its dots removed
    val isUpdateRequired = shouldShowUpdatePopup &&
        RemoteConfig.getString("current_app_version_android")
            .replace(".", "").toInt() > getAppVersionCode()
    // For example, "1.4.2" becomes 142 and is compared with the installed version code. A
    // non-numeric value makes toInt throw.
    if (isUpdateRequired) {
        val isForced =
            RemoteConfig.getString("is_update_forced_android").toBoolean()
        showUpdatePopup(isForced)
    }
    return isUpdateRequired
}

fun AppCompatActivity.showUpdatePopup(isForced: Boolean) {
    if (isForced)
        showMandatoryUpdateDialog()
    else
        UpdateDialogFragment().showBottomSheet(supportFragmentManager)
}

fun Activity.showMandatoryUpdateDialog() {
    val alertDialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        .setCancelable(false)
        .setMessage(getString(R.string.update_app_message))
        .setNegativeButton(R.string.update_app, null)
        .create()
    // The click handler is attached once the dialog is shown, replacing the builder's null
    // listener. Tapping then opens the store without closing the non-cancelable dialog.
    alertDialog.setOnShowListener {
        val okButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        okButton.setOnClickListener {
            openStoreListing()
        }
    }
    alertDialog.show()
}
