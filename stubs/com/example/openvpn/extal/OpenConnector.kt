// Stand-in for the embedded VPN engine's connector (a host engine, not rebuilt): a TCP connect to the first server stands for the tunnel.
// Its reports reach the listeners on the main looper, in the order they happen, as the UI sees them on a device.
package com.example.openvpn.extal

import android.os.Handler
import android.os.Looper
import com.example.VpnServer
import com.example.openvpn.core.ConnectionStatus
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

object OpenConnector {

    private val lock = Any()
    /** Raised by every connect and disConnect; an attempt whose number is no longer current stays silent. */
    private var attempt = 0
    private var socket: Socket? = null
    private var lastLevel: ConnectionStatus? = null
    @Volatile
    private var initFailure = false

    @Volatile
    var isActive = false
        private set
    @Volatile
    var isJump = false
    @Volatile
    var isJumping = false
    @Volatile
    var autoDisconnectMinute = 0
        private set

    fun isConnected(): Boolean = isActive

    /** True when the last connect found no Connection to try. */
    fun isInitFailure(): Boolean = initFailure

    fun setAutoDisconnectMinute(minute: Int) {
        autoDisconnectMinute = minute
    }

    fun connect(a: String, b: String) {
        val connection = VPN.connectionList.firstOrNull()
        val id = synchronized(lock) {
            closeSocket()
            initFailure = connection == null
            report(ConnectionStatus.LEVEL_START)
            if (connection == null) report(ConnectionStatus.LEVEL_NOTCONNECTED)
            ++attempt
        }
        if (connection == null) return
        thread(isDaemon = true, name = "OpenConnector-$id") {
            val s = Socket()
            val connected = try {
                val address = InetSocketAddress(connection.mServerName, connection.mServerPort!!.trim().toInt())
                s.connect(address, connection.mConnectTimeout * 1000)
                true
            } catch (e: Exception) {
                false
            }
            synchronized(lock) {
                when {
                    id != attempt -> s.close()
                    connected -> {
                        socket = s
                        isActive = true
                        report(ConnectionStatus.LEVEL_CONNECTED)
                    }
                    else -> {
                        s.close()
                        report(ConnectionStatus.LEVEL_NOTCONNECTED)
                    }
                }
            }
        }
    }

    fun disConnect() {
        synchronized(lock) {
            attempt++
            val wasActive = isActive
            closeSocket()
            if (wasActive) onMain { VpnServer.statusCallbacks.forEach { it.onStatusChanged(VpnServer.Status.DISCONNECTED) } }
        }
    }

    private fun closeSocket() {
        isActive = false
        try {
            socket?.close()
        } catch (e: Exception) {
        }
        socket = null
    }

    private fun report(level: ConnectionStatus) {
        if (level == lastLevel) return
        lastLevel = level
        onMain { VpnServer.connectionCallbacks.forEach { it.onLevelChanged(level) } }
    }

    private fun onMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
