/*
 * Turns the server-list JSON from remote config into shared VPN state. It stores the response,
 * applies its ad config and replaces the full server list. It then picks one or two random servers
 * as the connection list and mirrors both lists into App as VpsBeanItem entries. Finally it
 * auto-selects a server and sets an auto-disconnect time. A JSON string that parses to null stops
 * before any state changes, and a null data list stops right after the ads are configured.
 */
package app.remoteconfig

import android.text.TextUtils
import android.util.Log
import app.ad.AdFactory
import app.vpn.VpnState
import com.example.App
import com.example.Data
import com.example.ServerResponse
import com.example.VpsConnection
import com.example.bean.VpsBeanItem
import com.example.openvpn.extal.OpenConnector
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

fun updateConfigServer(remoteConfig: FirebaseRemoteConfig, refreshAds: Boolean) {
    val json = remoteConfig.getString("VPN_CONFIG_SERVER_LIST")
    Log.d("RemoteConfig", "update config server $json")
    val response = Gson().fromJson(json, ServerResponse::class.java) ?: return
    // Only the stored copy gets connectTime 9 in place of 0, while adConfig below is read from the
    // unchanged response.
    VpnState.serverResponse = if (response.connectTime == 0) response.copy(connectTime = 9) else response
    if (!refreshAds) {
        AdFactory.loadAdConfig(response.adConfig)
    } else {
        AdFactory.loadAdConfig(response.adConfig)
        AdFactory.loadPendingAds(App.contextHolder.context)
        Log.d("RemoteConfig", "update native ids, post delayed...")
    }
    val serverList = response.data ?: return
    VpnState.serverList.clear()
    VpnState.serverList.addAll(serverList)
    val connections = mutableListOf<Data>()
    // An empty list still clears the connection list, but the App lists, auto-select and
    // disconnect time are left as they were.
    if (serverList.isEmpty()) {
        VpnState.connectionList.clear()
        return
    }
    if (serverList.size >= 2) {
        val shuffled = serverList.shuffled()
        connections.add(shuffled[0])
        connections.add(shuffled[1])
    } else {
        connections.add(serverList.random())
    }
    VpnState.connectionList.clear()
    VpnState.connectionList.addAll(connections)
    App.serverList.clear()
    App.vpsList.clear()
    VpnState.serverList.forEach {
        // When port1 is set, both ports are joined, so port "443" and port1 "1194" become
        // "443,1194".
        val port = if (TextUtils.isEmpty(it.port1)) it.port else "${it.port},${it.port1}"
        App.serverList.add(VpsBeanItem(it.ip, it.name, it.conutry, port, it.priority))
    }
    VpnState.connectionList.forEach {
        val port = if (TextUtils.isEmpty(it.port1)) it.port else "${it.port},${it.port1}"
        App.vpsList.add(VpsBeanItem(it.ip, it.name, it.conutry, port, it.priority))
    }
    VpsConnection.autoSelect()
    // Adds 1 to 10 random minutes, so a disconnectTime of 30 gives 31 to 40.
    val disconnect = VpnState.serverResponse.disconnectTime + (1..10).random()
    OpenConnector.setAutoDisconnectMinute(disconnect)
    Log.d("UpdateDisconnect", "update disconnect minute $disconnect")
}
