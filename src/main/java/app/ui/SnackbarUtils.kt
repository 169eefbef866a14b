/*
 * Shows Material snackbars on the given view, with message text allowed to wrap to five lines and
 * an optional anchor view to sit above. The resource variant resolves the string and delegates to
 * showSnackbarMessage. The action variant adds a click handler and an action colour.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.solvetor.chatai.R

fun View.showSnackbar(
    messageRes: Int,
    duration: Int = Snackbar.LENGTH_LONG,
    anchor: View? = null
) {
    showSnackbarMessage(resources.getString(messageRes), duration, anchor)
}

fun View.showSnackbarMessage(
    message: String,
    duration: Int = Snackbar.LENGTH_LONG,
    anchor: View? = null
) {
    val snackbar = Snackbar.make(this, message, duration)
    // The text view is looked up inside the snackbar's own layout so its line limit can be raised.
    val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    textView.maxLines = 5
    // With an anchor, the snackbar is placed above that view instead of at the bottom edge.
    if (anchor != null) snackbar.anchorView = anchor
    snackbar.show()
}

fun View.showSnackbarWithAction(
    message: String,
    actionTxt: String = "",
    runnable: Runnable? = null,
    anchor: View? = null,
    actionColor: Int? = R.color.bright_white,
    duration: Int = 5000
) {
    // The duration here is in milliseconds, five seconds by default, rather than a LENGTH
    // constant.
    val snackbar = Snackbar.make(this, message, duration)
    val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    textView.maxLines = 5

    // Without a runnable no action button is added, and actionTxt and actionColor are ignored.
    // actionColor is a colour resource id, resolved against the snackbar's context.
    if (runnable != null) {
        snackbar.setAction(actionTxt) { runnable.run() }
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, actionColor!!))
    }
    if (anchor != null) snackbar.anchorView = anchor
    snackbar.show()
}
