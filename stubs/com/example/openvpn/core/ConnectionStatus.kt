// Stand-in for the embedded VPN engine's connection levels (a host engine, not rebuilt).
package com.example.openvpn.core

enum class ConnectionStatus {
    LEVEL_START,
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED,
}
