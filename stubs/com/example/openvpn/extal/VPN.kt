// Stand-in for the embedded VPN engine's profile holder (a host engine, not rebuilt): the servers the next connect tries.
package com.example.openvpn.extal

import com.example.openvpn.core.Connection

object VPN {
    @Volatile
    var connectionList: MutableList<Connection> = mutableListOf()
}
