/*
 * Holds the shared server connection state and the jobs that act on it. The auto-select launch
 * runs AutoSelect, which posts its pick into selectedVps and currentVps and clears connecting;
 * connectToSelected then reads currentVps and starts a VpsConnectJob. Because postValue is
 * asynchronous, currentVps may still be unset right after autoSelect returns. disconnect cancels
 * the connect and ping jobs, and connectFailed builds on it. reportAdPaid tags ad revenue with the
 * current server.
 */
package com.example

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.ad.AdLoc
import com.example.bean.VpsBeanItem
import com.example.bean.generateUploadsAds
import com.example.openvpn.extal.OpenConnector
import com.google.android.gms.ads.AdValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.remoteconfig.AnalyticsLogger
import app.vpn.VpnState
import app.vpn.VpsConnectJob

object VpsConnection {
    val scope = CoroutineScope(Dispatchers.IO)

    // 当前Vps
    val currentVps: MutableLiveData<VpsBeanItem> = MutableLiveData<VpsBeanItem>()
    // 选择的Vps
    val selectedVps: MutableLiveData<VpsBeanItem> = MutableLiveData()
    // 是否正在连接
    val connecting: MutableLiveData<Boolean> = MutableLiveData()
    var pingCount: Int = 0
    @JvmField var pingJob : Job? = null
    private var connectJob: Job? = null

    var connected = false

    @JvmField var beforeConnectAction : () -> Unit = {}


    /**
     * Order matters: jobs are cancelled and connected cleared before the hook runs and the tunnel
     * is dropped.
     */
    suspend fun connectFailed() {
        disconnect()
        beforeConnectAction()
        OpenConnector.disConnect()
        AnalyticsLogger.logEvent("connect_failure")
    }

    /**
     * 连接当前VPS
     */
    fun connectToSelected() {
        // Repeated calls while connected do nothing.
        if (connected) return
        // With no current server yet, nothing is started.
        val ip = currentVps.value?.ip ?: return
        val ports = (currentVps.value?.port?.split(",") ?: emptyList())
        // Spreads connectTime over the ports; for example, connectTime 12 with port
        // "443,1194,8080" gives 1000 * 12 / 3 = 4000.
        val timeout = 1_000L * VpnState.serverResponse.connectTime / ports.size
        pingCount = 0
        // Cancels any earlier attempt so only one connect job runs.
        connectJob?.cancel()
        // Runs on a fresh scope, not scope, so connectJob is the only handle for cancelling it.
        connectJob = CoroutineScope(Dispatchers.IO).launch { VpsConnectJob(ports, ip, timeout).connect(this) }
    }

    /**
     * Runs the automatic server choice on this object's scope.
     */
    fun autoSelect() {
        scope.launch { AutoSelect.autoSelect() }
    }

    fun disconnect() {
        connected = false
        connectJob?.cancel()
        connectJob = null
        pingJob?.cancel()
    }

    /**
     * 广告付费数据上报
     */
    fun reportAdPaid(value: AdValue, adLoc: AdLoc) {
        // Revenue is reported only while the tunnel is active.
        if (!OpenConnector.isActive) {
            Log.d("WelmeZa", "upload ad paid failed, vps not connect")
            return
        }
        // Empty strings are sent when no current server is set.
        val currentIp = currentVps.value?.ip ?: ""
        val country = currentVps.value?.local ?: ""
        generateUploadsAds(App.contextHolder.context, adLoc, currentIp, country, value)
        Log.d("WelmeZa", "upload ad paid create, ip $currentIp, country $country, ad paid value $value")
    }
}
