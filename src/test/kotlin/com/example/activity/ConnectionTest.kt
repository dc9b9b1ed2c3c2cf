/*
 * Runs MainActivity against a real socket on this machine to check the engine's levels, the
 * connect timer and the report screens. A recorder callback logs each level with the first
 * connection's port, so a test can see which port each attempt used. startMain sets the current
 * server first and then adds the recorder. nextReport waits for MainActivity to start
 * ReportActivity and builds that screen. Report screens are kept in a list so tearDown can destroy
 * them, and the recorder is removed because the callback list is process-wide.
 */
package com.example.activity

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.example.VpnServer
import com.example.VpsConnection
import com.example.bean.VpsBeanItem
import com.example.openvpn.core.ConnectionStatus
import com.example.openvpn.core.ConnectionStatus.LEVEL_NOTCONNECTED
import com.example.openvpn.core.ConnectionStatus.LEVEL_START
import com.example.openvpn.extal.OpenConnector
import com.example.openvpn.extal.VPN
import com.example.resetAppState
import com.example.waitForAppStart
import com.example.waitUntil
import app.vpn.VpnState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ConnectionTest {
    /**
     * A CopyOnWriteArrayList lets the test read the list while engine callbacks keep appending to
     * it.
     */
    private val levels = CopyOnWriteArrayList<Pair<ConnectionStatus?, String?>>()
    /** Records the engine's levels with the port being tried. */
    private val recorder = object : VpnServer.ConnectionCallback {
        override fun onLevelChanged(newLevel: ConnectionStatus?) {
            // The port of the first entry in VPN.connectionList is stored with each level, so a
            // LEVEL_START entry shows which port that attempt used.
            levels.add(newLevel to VPN.connectionList.firstOrNull()?.mServerPort)
        }
    }
    /**
     * The report controllers are kept so tearDown can take every opened report screen down to
     * destroy.
     */
    private val reports = ArrayList<ActivityController<ReportActivity>>()

    @Before
    fun setUp() {
        resetAppState()
        waitForAppStart()
    }

    @After
    fun tearDown() {
        VpnServer.connectionCallbacks.remove(recorder)
        reports.forEach { it.pause().stop().destroy() }
    }

    /**
     * The current server is set before the screen is built so it starts with that server. The
     * recorder is added only after setup returns.
     */
    private fun startMain(server: VpsBeanItem): ActivityController<MainActivity> {
        VpsConnection.currentVps.value = server
        return Robolectric.buildActivity(MainActivity::class.java).setup().also {
            VpnServer.connectionCallbacks.add(recorder)
        }
    }

    /**
     * Folds "hh:mm:ss" into seconds. For "01:02:03" the totals go 1, then 1*60+2=62, then
     * 62*60+3=3723.
     */
    private fun seconds(time: CharSequence) = time.split(":").fold(0) { total, part -> total * 60 + part.toInt() }

    /** Waits for the report screen that MainActivity opens and returns its status text. */
    private fun nextReport(main: MainActivity): String {
        var intent: Intent? = null
        waitUntil {
            // nextStartedActivity removes each intent it returns, so intents for other screens are
            // dropped while waiting.
            intent = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ReportActivity::class.java.name }
            intent != null
        }
        val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup()
        reports.add(report)
        return report.get().mBinding.textStatus.text.toString()
    }

    @Test
    fun connectsCountsTimeReportsAndDisconnects() {
        // a device creates the manifest's startup provider at start; it lets the process lifecycle move
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.stablenet.net.androidx-startup")
        // Shortening connectTime to 2 lets the watchdog check below finish within a few seconds.
        VpnState.serverResponse = VpnState.serverResponse.copy(connectTime = 2)
        // The observer count is taken before the screen opens, so the last assertion can prove the
        // timer removed its process-lifecycle observer.
        val processObservers = { (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount }
        val observers = processObservers()
        // Port 0 takes a free ephemeral port on loopback. The socket only has to accept the
        // engine's TCP connection, and use closes it after the test.
        ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).use { server ->
            val controller = startMain(VpsBeanItem("127.0.0.1", "Local", "us", "${server.localPort}"))
            val main = controller.get()
            val binding = main.mBinding
            // the auto-connect runs 1.5 s after the screen opens
            waitUntil { binding.statusConnected.text == "connected" }
            assertEquals(LEVEL_START, levels.first().first)
            waitUntil { binding.connectTime.text == "00:00:02" }
            assertEquals("Connection Succeed", nextReport(main))
            reports.forEach { it.pause().stop() }
            // past connectTime, the connect watchdog must not drop a connection that has succeeded
            val watchdogDone = System.currentTimeMillis() + 2_500
            waitUntil { System.currentTimeMillis() > watchdogDone }
            assertEquals("connected", binding.statusConnected.text)
            assertTrue(OpenConnector.isActive)

            // in the background the timer stands still, and goes on when the app is back
            controller.pause().stop()
            val looper = shadowOf(Looper.getMainLooper())
            // One second of idling lets pending updates settle before the shown time is captured.
            looper.idleFor(Duration.ofSeconds(1))
            val stopped = binding.connectTime.text
            looper.idleFor(Duration.ofSeconds(10))
            assertEquals(stopped, binding.connectTime.text)
            controller.start().resume()
            waitUntil { binding.connectTime.text != stopped }
            // the ten seconds in the background are not counted
            assertTrue(seconds(binding.connectTime.text) - seconds(stopped) <= 2)

            // The connect button toggles, so this tap disconnects, and the tap after the next
            // report connects again.
            binding.imageConnect.performClick()
            waitUntil { binding.statusConnected.text == "not connected" }
            waitUntil { binding.connectTime.text == "00:00:00" }
            assertEquals("Disconnect Succeed", nextReport(main))

            binding.imageConnect.performClick()
            waitUntil { binding.statusConnected.text == "connected" }
            assertEquals("Connection Succeed", nextReport(main))

            // the closed screen's timer no longer hears the process lifecycle
            controller.pause().stop().destroy()
            assertEquals(observers, processObservers())
        }
    }

    @Test
    fun triesEachPortThenReportsFailure() {
        // Each socket is closed as soon as its port is read, so both ports are free with no
        // listener when the engine tries them.
        val ports = List(2) { ServerSocket(0).use { it.localPort.toString() } }
        VpnState.serverResponse = VpnState.serverResponse.copy(connectTime = 2)
        // The ports are joined with a comma, the same "a,b" form the default servers use.
        val main = startMain(VpsBeanItem("127.0.0.1", "Closed", "us", ports.joinToString(","))).get()
        assertEquals("Connection Failed", nextReport(main))
        assertEquals("not connected", main.mBinding.statusConnected.text)
        // The LEVEL_START ports must equal the list in order, which shows each port was tried
        // once, first to last.
        val tried = levels.filter { it.first == LEVEL_START }.map { it.second }
        assertEquals(ports, tried)
        assertEquals(LEVEL_NOTCONNECTED, levels.last().first)
    }
}
