// Stand-in for the embedded VPN engine's status hub (a host engine, not rebuilt): the listeners OpenConnector reports to.
package com.example

import com.example.openvpn.core.ConnectionStatus
import java.util.concurrent.CopyOnWriteArrayList

object VpnServer {

    interface StatusCallback {
        fun onStatusChanged(status: Status?)
    }

    interface ConnectionCallback {
        fun onLevelChanged(newLevel: ConnectionStatus?)
    }

    enum class Status { CONNECTED, DISCONNECTED }

    val statusCallbacks: MutableList<StatusCallback> = CopyOnWriteArrayList()
    val connectionCallbacks: MutableList<ConnectionCallback> = CopyOnWriteArrayList()
}
