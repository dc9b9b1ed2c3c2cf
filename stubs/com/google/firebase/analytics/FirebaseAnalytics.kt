// Stand-in for Firebase Analytics (not served): keeps logged event names in memory and logs them; no network.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAnalytics private constructor() {

    /** Names of the events logged so far, oldest first. */
    val loggedEvents: MutableList<String> = CopyOnWriteArrayList()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name)
        Log.d("FirebaseAnalytics", "logEvent $name $params")
    }

    companion object {
        private val shared by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
