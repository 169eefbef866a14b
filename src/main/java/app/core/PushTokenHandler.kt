package app.core

import android.content.Context
import android.content.SharedPreferences
import com.solvetor.chatai.AndroidApp

/**
 * The app's preferences store, kept in SharedPreferences so values survive a restart.
 */
object PushTokenHandler {
    private const val PREFS_NAME = "app_settings"
    private const val KEY_RATED_VERSION = "rated_version"
    private const val KEY_LAUNCH_COUNT = "launch_count"
    private const val KEY_BOT_VOICE = "bot_voice"
    private const val KEY_PUSH_TOKEN = "push_token"
    private const val KEY_VOICE_ENABLED = "voice_enabled"
    private const val DEFAULT_VOICE_NAME = "en-US-language"

    private val prefs: SharedPreferences
        get() = AndroidApp.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The app version the user last rated or sent feedback for; "" until then. */
    var ratedVersion: String
        get() = prefs.getString(KEY_RATED_VERSION, "") ?: ""
        set(value) = prefs.edit().putString(KEY_RATED_VERSION, value).apply()

    var launchCount: Int
        get() = prefs.getInt(KEY_LAUNCH_COUNT, 0)
        set(value) = prefs.edit().putInt(KEY_LAUNCH_COUNT, value).apply()

    /** The text-to-speech voice name the user chose, or the default accent's. */
    fun voiceName(): String = prefs.getString(KEY_BOT_VOICE, null) ?: DEFAULT_VOICE_NAME

    fun saveBotVoice(name: String) {
        prefs.edit().putString(KEY_BOT_VOICE, name).apply()
    }

    fun updateToken(token: String) {
        prefs.edit().putString(KEY_PUSH_TOKEN, token).apply()
    }

    /** Whether answers are read aloud; off until the user switches it on. */
    fun isVoiceEnabled(): Boolean = prefs.getBoolean(KEY_VOICE_ENABLED, false)

    fun setVoiceEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_VOICE_ENABLED, enabled).apply()
    }

    object Defaults {
        /** The voice currently in force: the stored one, else the American accent. */
        fun defaultVoiceName(): String = voiceName()
    }
}
