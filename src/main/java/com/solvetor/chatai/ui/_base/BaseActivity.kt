/*
 * A base activity that wraps each subclass's view in a shared layout with a toolbar, an app bar
 * that can collapse and a progress bar, and that pins the font scale to 1.0. Subclasses must call
 * setContentView(View) before setToolbarTitle, setToolbarCollapsed or showBaseProgressBar, because
 * binding is lateinit and is only assigned there. The toolbar's home button finishes the activity.
 */
package com.solvetor.chatai.ui._base

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.solvetor.chatai.R
import app.binding.ActivityBaseBinding
import app.core.AppLogger
import app.ui.setProgressVisible

open class BaseActivity : InjectableBaseActivity() {
    private lateinit var binding: ActivityBaseBinding
    private lateinit var contentFrame: FrameLayout

    /**
     * With fontScale forced to 1.0, scaledDensity equals density, so sp sizes render like dp; for
     * example, density 2.75 gives scaledDensity 2.75 even when the user picked a scale of 1.3.
     */
    private fun applyFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0f // Setting to normal size
        val metrics = resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    protected open fun setToolbarTitle(titleId: Int) {
        binding.toolbar.title = getString(titleId)
    }

    protected fun setToolbarCollapsed(collapsed: Boolean) {
        binding.appBar.setExpanded(!collapsed)
    }

    fun showBaseProgressBar(visible: Boolean = true) {
        setProgressVisible(binding.baseProgressBar, visible)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the subclass inflates its views, so they pick up the fixed scale.
        applyFontScale(resources.configuration)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setContentView(view: View?) {
        val className = this@BaseActivity::class.java.simpleName
        AppLogger.log("$className setContentView()")

        binding = ActivityBaseBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        // The !! cannot fail here because the line above has just set the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.img_arrow_back)

        setToolbarCollapsed(true)

        contentFrame = binding.content
        contentFrame.addView(view)
        // The window receives the coordinator root, and the subclass view sits inside contentFrame
        // within it.
        super.setContentView(binding.coordinator)
    }

}
