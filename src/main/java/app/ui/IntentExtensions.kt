/*
 * Activity helpers: open a link with ACTION_VIEW, send plain text with ACTION_SEND, and show a
 * long toast that falls back to the generic error string when given null.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.solvetor.chatai.R

fun Activity.openLink(link: String) {
    // Any exception from starting the activity, such as no app handling the URI, shows the browser
    // error toast instead.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (e: Exception) {
        showToast(getString(R.string.browser_error))
    }
}

fun Activity.shareText(txt: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, txt)
    startActivity(intent)
}

fun Activity.showToast(s: String?) = Toast.makeText(this, s ?: getString(R.string.error), Toast.LENGTH_LONG).show()
