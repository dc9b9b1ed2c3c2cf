package com.example

import android.app.Application
import android.content.Context
import app.referrer.ReferrerClient
import app.remoteconfig.ReferrerHolder
import app.remoteconfig.ReferrerStateListener
import app.remoteconfig.RemoteConfigScopes
import app.remoteconfig.loadRemoteConfig
import com.example.bean.VpsBeanItem
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.launch

open class App : Application() {
    val context: Context get() = this

    override fun onCreate() {
        super.onCreate()
        // Set first so other code can use it; since it is lateinit, a read before this line
        // throws.
        contextHolder = this
        // Firebase is set up before the remote-config load that is launched next.
        FirebaseApp.initializeApp(this)
        RemoteConfigScopes.scope.launch { loadRemoteConfig() }
        // apply starts the connection before the client is stored in ReferrerHolder.
        ReferrerHolder.referrerClient = ReferrerClient(this).apply {
            startConnection(ReferrerStateListener(this@App, null))
        }
    }

    /**
     * Process-wide state shared across pages; it lasts as long as the process.
     */
    companion object {
        lateinit var contextHolder: App

        // Every configured server, ports joined as "port,port1"
        val serverList = ArrayList<VpsBeanItem>()

        // The two servers picked for the video list
        val vpsList = ArrayList<VpsBeanItem>()
        var rateDialogChecked = false
        var interstitialShown = false
    }
}
