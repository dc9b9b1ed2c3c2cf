/*
 * Checks what the app's start leaves in process-wide state, how remote-config server lists replace
 * that state, and how automatic server choice behaves. Each test first clears the shared objects
 * with resetAppState and then waits until the start has chosen a server. Only after that wait are
 * the lists, ads and current server read or changed. The tests assert on the same objects that
 * VpsConnection, App and VpnState expose to the screens.
 */
package com.example

import app.ad.AdFactory
import app.remoteconfig.updateConfigServer
import app.vpn.VpnState
import com.example.ad.AdLoc
import com.example.bean.VpsBeanItem
import com.example.openvpn.extal.OpenConnector
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() = resetAppState()

    @Test
    fun startLoadsDefaultsAndChoosesServer() {
        waitForAppStart()
        // The start is expected to load four servers whose ports hold two comma-separated numbers,
        // under two distinct names, and to queue the START, INTER and NATIVE ads in that order.
        assertEquals(4, VpnState.serverList.size)
        assertEquals(listOf("1194,443", "1195,8443", "1196,9443", "1197,10443"), App.serverList.map { it.port })
        assertEquals(2, App.vpsList.map { it.vpsname }.distinct().size)
        assertEquals(listOf(AdLoc.START, AdLoc.INTER, AdLoc.NATIVE), AdFactory.pendingAds.map { it.loc })
        // The auto-disconnect minute is expected to fall anywhere from 31 to 40 inclusive, not at
        // one fixed value.
        assertTrue(OpenConnector.autoDisconnectMinute in 31..40)
        assertTrue(VpsConnection.currentVps.value in App.serverList)
    }

    @Test
    fun updateConfigServerBranches() {
        waitForAppStart()
        val config = FirebaseRemoteConfig.getInstance()
        // The key "conutry" and the empty "port1" are kept exactly as the config JSON the app
        // reads spells them.
        val server = """{"ip":"127.0.0.1","name":"Solo","conutry":"us","port":"1194","port1":""}"""
        config.setDefaultsAsync(mapOf("VPN_CONFIG_SERVER_LIST" to """{"connectTime":0,"data":[$server]}"""))
        updateConfigServer(config, false)
        // A connectTime of 0 in the config is expected to come out as 9.
        assertEquals(9, VpnState.serverResponse.connectTime)
        assertEquals(listOf("Solo"), App.vpsList.map { it.vpsname })
        assertEquals("1194", App.serverList.single().port)

        // This JSON has no "data" array, so the test expects connectTime to change to 5 while the
        // server list from the last call stays as it was.
        config.setDefaultsAsync(mapOf("VPN_CONFIG_SERVER_LIST" to """{"connectTime":5}"""))
        updateConfigServer(config, false)
        assertEquals(5, VpnState.serverResponse.connectTime)
        assertEquals(listOf("Solo"), App.serverList.map { it.vpsname })
    }

    @Test
    fun autoSelectTakesReachableServerOfHighestPriority() {
        waitForAppStart()
        // The test expects the reachable item with the larger last argument (2 over 1) to win. The
        // item with 3 has a host that cannot resolve.
        val low = VpsBeanItem("127.0.0.1", "Low", "us", "1194", 1)
        val high = VpsBeanItem("localhost", "High", "jp", "1194", 2)
        val unreachable = VpsBeanItem("no-such-host.invalid", "Gone", "de", "1194", 3)
        App.serverList.apply { clear(); addAll(listOf(low, high, unreachable)) }
        runBlocking { AutoSelect.autoSelect() }
        waitUntil { VpsConnection.currentVps.value == high }
        assertEquals(high, VpsConnection.selectedVps.value)

        // When every entry is unreachable, the test still expects a current server with that host,
        // never the earlier "High".
        App.serverList.apply { clear(); addAll(listOf(unreachable, unreachable.copy(vpsname = "Gone too"))) }
        runBlocking { AutoSelect.autoSelect() }
        waitUntil { VpsConnection.currentVps.value?.ip == unreachable.ip }
        assertNotEquals(high, VpsConnection.currentVps.value)
    }
}
