package com.example

/**
 * The configuration under VPN_CONFIG_SERVER_LIST; times are in seconds, disconnectTime in minutes.
 */
data class ServerResponse(
    val connectTime: Int = 0,
    val disconnectTime: Int = 0,
    val loadAdTime: Int = 0,
    val adConfig: List<AdConfig> = emptyList(),
    val data: List<Data>? = null,
)

data class Data(
    val ip: String,
    val name: String?,
    val conutry: String?,
    val port: String,
    val port1: String?,
    val priority: Int = 0,
)

/**
 * Ad unit ids per slot; an empty id leaves the slot out.
 */
data class AdConfig(
    val adStart: String = "",
    val startExt: String = "",
    val adInt: String = "",
    val intExt: String = "",
    val adNav: String = "",
    val navExt: String = "",
)
