package app.core

import android.os.Handler
import android.os.Looper
import com.solvetor.chatai.AndroidApp
import com.solvetor.chatai.R
import org.xmlpull.v1.XmlPullParser

/**
 * Config values come from the defaults shipped in res/xml/remote_config_defaults.xml; a key that
 * is not there reads as "".
 */
object RemoteConfig {
    private val values: HashMap<String, String> by lazy { loadDefaults() }

    fun getString(key: String): String = values[key] ?: ""

    /**
     * The callback runs on the main thread, after the current message, once the values are
     * loaded.
     */
    fun setOnConfigReady(onReady: (HashMap<String, String>) -> Unit) {
        Handler(Looper.getMainLooper()).post { onReady(HashMap(values)) }
    }

    private fun loadDefaults(): HashMap<String, String> {
        val map = HashMap<String, String>()
        val parser = AndroidApp.instance.resources.getXml(R.xml.remote_config_defaults)
        var key: String? = null
        try {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "key" -> key = parser.nextText()
                    "value" -> key?.let { map[it] = parser.nextText() }
                }
            }
        } finally {
            parser.close()
        }
        return map
    }
}
