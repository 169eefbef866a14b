/*
 * Small view and window helpers for activities: pinning the font scale, opening the keyboard once
 * focus is available, a text-change callback, showing a bottom sheet, and a progress bar that
 * blocks touches. Each function acts directly on the given views or window and keeps no state of
 * its own.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Mutates the passed configuration to a font scale of 1 and sets scaledDensity equal to density,
 * so sp sizes render like dp. With a density of 2.75, scaledDensity becomes 2.75 whatever the
 * system font size.
 */
fun Activity.resetFontScale(configuration: Configuration) {
    configuration.fontScale = 1.0f
    val metrics = resources.displayMetrics
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm.defaultDisplay.getMetrics(metrics)
    metrics.scaledDensity = configuration.fontScale * metrics.density
    baseContext.resources.updateConfiguration(configuration, metrics)
}

fun View.focusAndShowKeyboard() {
    /**
     * This is to be called when the window already has focus.
     */
    fun View.showTheKeyboardNow() {
        // The keyboard is requested only if the view actually holds focus. The post defers the
        // showSoftInput call until after the work already queued on the view.
        if (isFocused) {
            post {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
    // Focus is requested first so the keyboard targets this view.
    requestFocus()
    if (hasWindowFocus()) {
        // No need to wait for the window to get focus.
        showTheKeyboardNow()
    } else {
        // We need to wait until the window gets focus.
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    // Focus losses are ignored and the listener stays registered. On the first
                    // gain it shows the keyboard and then removes itself, so it runs once.
                    if (hasFocus.not()) return
                    this@focusAndShowKeyboard.showTheKeyboardNow()
                    this@focusAndShowKeyboard.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        )
    }
}

fun AppCompatEditText.addTextChangedCallback(onChange: () -> Unit) {
    //listen for user typing
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Fires on every edit, including programmatic setText, and passes no text, so the callback
        // must read the field itself.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { onChange() }
    })
}

fun BottomSheetDialogFragment.showBottomSheet(fragmentManager: FragmentManager) {
    // The fragment's own tag property is passed as the transaction tag.
    show(fragmentManager, tag)
}

fun Activity.setProgressVisible(progressBar: ProgressBar, visible: Boolean = true) {
    if (visible) {
        progressBar.visibility = View.VISIBLE
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches while the spinner is visible.
        // Every call with true needs a matching call with false, or the screen stays unresponsive.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    } else {
        progressBar.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
