// Stand-in for the embedded VPN engine's server entry (a host engine, not rebuilt).
package com.example.openvpn.core

class Connection {
    var mServerName: String? = null
    var mServerPort: String? = null
    var mUseUdp: Boolean = true
    /** Seconds. */
    var mConnectTimeout: Int = 0
}
