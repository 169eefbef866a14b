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
        private const val KEY_RATE_US_SHOWN = "rate_us_shown"

        lateinit var instance: AndroidApp
            private set

        private val prefs get() = instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        /**
         * True once a demo code was accepted on the paywall.
         */
        fun isReady(): Boolean = prefs.getBoolean(KEY_DEMO_ACTIVE, false)

        fun setDemoActive(active: Boolean) = prefs.edit().putBoolean(KEY_DEMO_ACTIVE, active).apply()

        fun isRateUsShown(): Boolean = prefs.getBoolean(KEY_RATE_US_SHOWN, false)

        fun setRateUsShown(shown: Boolean) = prefs.edit().putBoolean(KEY_RATE_US_SHOWN, shown).apply()
    }
}
