/*
 * Shows the splash layout, subscribes to a Firebase messaging topic named after the device ID and
 * tags Crashlytics reports, then waits for remote config before starting the subscription check.
 * The work runs in a fixed order: onCreate registers the event collector and the remote-config
 * callback, the callback calls onRemoteConfigSuccess, and that calls runStartUpLogic on the view
 * model. The view model's events choose the outcome, which is a snackbar for errors, the home
 * screen for subscribers, or the paywall otherwise.
 */
package com.solvetor.chatai.ui.splash

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SplashBinding
import app.core.RemoteConfig
import app.navigation.AppNavigator
import app.ui.collectLifecycleFlow
import app.ui.getDeviceID
import app.ui.resetFontScale
import app.ui.showSnackbar
import app.ui.showSnackbarMessage
import app.util.ThreadUtils
import com.solvetor.chatai.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class StartActivity : InjectableStartActivity() {

    private val viewModel by viewModels<StartViewModel>()

    @Inject
    lateinit var goTo: AppNavigator

    private lateinit var binding: SplashBinding

    /**
     * Runs only through the remote-config callback and ignores the map's contents. Below Android
     * 12 (API 31) it waits 2000 ms first; on newer versions it calls runStartUpLogic at once.
     */
    private fun onRemoteConfigSuccess(map: HashMap<String, String>) {
        lifecycleScope.launchWhenCreated {
            // Without the system splash screen, keep the splash visible for a moment
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                ThreadUtils.sleep(2000L)
            viewModel.runStartUpLogic()
        }
    }

    /**
     * Handles only NotSubscribed, and finishing here keeps the splash out of the back stack.
     */
    private fun navigateToNext() {
        goTo.navigateToPaywall()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        resetFontScale(resources.configuration)

        // The same device ID is the topic name and the Crashlytics "ID" key.
        FirebaseMessaging.getInstance().subscribeToTopic(getDeviceID())
        FirebaseCrashlytics.getInstance().setCustomKey("Locale", Locale.getDefault().toString())
        FirebaseCrashlytics.getInstance().setCustomKey("ID", getDeviceID())

        // This is set up before the config callback that leads to emissions, because the view
        // model's flow keeps no replay and drops events emitted while no collector is active.
        collectLifecycleFlow(viewModel.eventFlow) {
            when (it) {
                is StartViewModel.UiEvent.ErrorMessage -> binding.root.showSnackbarMessage(
                    it.message ?: getString(R.string.error)
                )

                is StartViewModel.UiEvent.MessageResource -> binding.root.showSnackbar(
                    it.resId
                )

                is StartViewModel.UiEvent.Subscribed -> goTo.navigateToHome()

                is StartViewModel.UiEvent.NotSubscribed -> navigateToNext()
            }
        }

        RemoteConfig.setOnConfigReady {
            // Runs once remote config was fetched successfully
            onRemoteConfigSuccess(it)
        }
    }
}
