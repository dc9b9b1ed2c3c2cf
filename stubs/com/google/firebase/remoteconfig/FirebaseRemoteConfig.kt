// Stand-in for Firebase Remote Config (not served): reads the defaults XML from the app's resources; there is no config server, so fetches fail.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = ConcurrentHashMap<String, String>()

    @Volatile
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Parses `<defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>`. */
    fun setDefaultsAsync(xmlResId: Int): Task<Void> {
        val parsed = HashMap<String, String>()
        try {
            val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(xmlResId)
            try {
                var tag: String? = null
                var key: String? = null
                var value: String? = null
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    when (event) {
                        XmlPullParser.START_TAG -> {
                            tag = parser.name
                            if (tag == "entry") { key = null; value = null }
                        }
                        XmlPullParser.TEXT -> when (tag) {
                            "key" -> key = parser.text
                            "value" -> value = parser.text
                        }
                        XmlPullParser.END_TAG -> {
                            if (parser.name == "entry" && key != null && value != null) parsed[key] = value
                            tag = null
                        }
                    }
                    event = parser.next()
                }
            } finally {
                parser.close()
            }
        } catch (e: Exception) {
            return Tasks.forException(e)
        }
        defaults.putAll(parsed)
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** The active value, which here is always the default; "" when the key is missing. */
    fun getString(key: String): String = defaults[key] ?: ""

    fun fetchAndActivate(): Task<Boolean> = Tasks.forException(IOException("no config server"))

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared

        /** Shrunk step of activate(): nothing is ever fetched, so nothing is activated. */
        @JvmStatic
        fun f(config: FirebaseRemoteConfig, unused: Void?): Task<Boolean> = Tasks.forResult(false)

        /** Shrunk step of activate(): whether putting the fetched configs succeeded. */
        @JvmStatic
        fun i(config: FirebaseRemoteConfig, task: Task<*>): Any = task.isSuccessful
    }
}
