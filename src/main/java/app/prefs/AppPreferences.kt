package app.prefs

import android.content.Context
import com.solvetor.chatai.R

/**
 * App settings kept in SharedPreferences. The API address defaults to the api_base_url resource
 * and is read once, when the ApiService is built.
 */
class AppPreferences(val context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var apiBaseUrl: String
        get() = preferences.getString(KEY_API_BASE_URL, null) ?: context.getString(R.string.api_base_url)
        set(value) = preferences.edit().putString(KEY_API_BASE_URL, value).apply()

    companion object {
        private const val PREFERENCES_NAME = "app_preferences"
        private const val KEY_API_BASE_URL = "api_base_url"
    }
}
