/*
 * Collects a Flow only while its owner is at least STARTED. Collection is cancelled when the owner
 * drops below STARTED and starts again from scratch each time it returns.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Call this once, for example from onCreate. Each call launches one more collector that lives as
 * long as the activity's lifecycleScope.
 */
fun <T> ComponentActivity.collectLifecycleFlow(
    flow: Flow<T>,
    collect: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                collect(it)
            }
        }
    }
}

fun <T> Fragment.collectLifecycleFlow(
    flow: Flow<T>,
    collect: suspend (T) -> Unit
) {
    // Uses the view lifecycle, so collection ends when the view is destroyed even if the fragment
    // survives. Calling this before a view exists throws.
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                collect(it)
            }
        }
    }
}
