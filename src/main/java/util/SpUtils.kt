/*
 * Wraps the private app preferences; get() builds a new wrapper on each call.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import com.example.App

/**
 * The app's preferences file ("app_prefs").
 */
class SpUtils private constructor() {
    /**
     * Read each time an instance is built.
     */
    val prefs: SharedPreferences = App.contextHolder.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    companion object {
        fun get() = SpUtils()
    }
}
