// Stand-in for the Firebase core SDK (not served): keeps the application context for the other Firebase stand-ins.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            instance ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
