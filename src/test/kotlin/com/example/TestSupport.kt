package com.example

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper in steps of virtual time, letting background threads work in between,
 * until the condition holds.
 */
fun waitUntil(timeoutMs: Long = 15_000, stepMs: Long = 100, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        Thread.sleep(20)
    }
}

/** Waits until the app's start has loaded the defaults and chosen a server. */
fun waitForAppStart() = waitUntil { VpsConnection.currentVps.value != null && App.vpsList.isNotEmpty() }

/**
 * A postValue whose delivery was dropped with an earlier test's main looper leaves the LiveData
 * waiting for it; this delivers it, so later postValues are delivered again.
 */
private fun deliverPending(data: androidx.lifecycle.LiveData<*>) {
    fun field(name: String) = androidx.lifecycle.LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
    if (field("mPendingData").get(data) !== field("NOT_SET").get(null)) (field("mPostValueRunnable").get(data) as Runnable).run()
}

/** Clears what the app keeps in process-wide objects, so each test starts like a fresh process. */
fun resetAppState() {
    listOf(VpsConnection.currentVps, VpsConnection.selectedVps, VpsConnection.connecting).forEach(::deliverPending)
    org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
    VpsConnection.currentVps.value = null
    VpsConnection.selectedVps.value = null
    VpsConnection.disconnect()
    com.example.openvpn.extal.OpenConnector.disConnect()
    // screens that earlier tests left open would still hear the engine
    com.example.VpnServer.connectionCallbacks.clear()
    com.example.VpnServer.statusCallbacks.clear()
    App.vpsList.clear()
    App.rateDialogChecked = false
    App.interstitialShown = false
    app.ad.AdFactory.loadedAds.clear()
}

/** Makes the VPN engine active by connecting it to a socket listening on this machine. */
fun connectEngine(server: java.net.ServerSocket) {
    com.example.openvpn.extal.VPN.connectionList = mutableListOf(com.example.openvpn.core.Connection().apply {
        mServerName = "127.0.0.1"
        mServerPort = server.localPort.toString()
        mConnectTimeout = 5
    })
    com.example.openvpn.extal.OpenConnector.connect("", "")
    waitUntil { com.example.openvpn.extal.OpenConnector.isActive }
}
