package com.solvetor.chatai

import android.content.Context
import app.core.PushTokenHandler
import app.di.HiltAppBase
import com.google.firebase.FirebaseApp

class AndroidApp : HiltAppBase() {

    override fun onCreate() {
        instance = this
        super.onCreate()
        // Started here because nothing else starts Firebase before the first screen uses it.
        FirebaseApp.initializeApp(this)
        // The rate prompt shows on every n-th launch (AppRateHelper.showCustomRateUsDialog).
        PushTokenHandler.launchCount++
    }

    companion object {
        private const val PREFS_NAME = "app_state"
        private const val KEY_DEMO_ACTIVE = "demo_active"

        lateinit var instance: AndroidApp
            private set

        /**
         * Kept for the process only, so a rate prompt shows at most once per launch.
         */
        private var rateUsShown = false

        private val prefs get() = instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        /**
         * True once a demo code was accepted on the paywall.
         */
        fun isReady(): Boolean = prefs.getBoolean(KEY_DEMO_ACTIVE, false)

        fun setDemoActive(active: Boolean) = prefs.edit().putBoolean(KEY_DEMO_ACTIVE, active).apply()

        fun isRateUsShown(): Boolean = rateUsShown

        fun setRateUsShown(shown: Boolean) {
            rateUsShown = shown
        }
    }
}
