/*
 * Activity helpers for the window. One sets the status bar color from a color resource. The other
 * asks the input method service to hide the soft keyboard.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

fun Activity.applyStatusBarColor(@ColorRes color: Int) {
    // Without this flag the window does not draw the status bar background, so the color set next
    // would not show.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(this, color)
}

fun Activity.hideKeyboard() {
    val im = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, the token comes from a new View that is not attached to any window.
    im.hideSoftInputFromWindow(currentFocus?.windowToken ?: View(this).windowToken, 0)
}
