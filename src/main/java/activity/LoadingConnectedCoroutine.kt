/*
 * Runs after a VPN connection succeeds. It starts loading pending ads and waits. If connectJob is
 * still active, it logs whether an interstitial loaded, cancels and clears the job, then calls
 * MainActivity.onVpnConnected.
 */
package activity

import android.util.Log
import app.ad.AdFactory
import app.remoteconfig.AnalyticsLogger
import app.vpn.VpnState
import com.example.activity.MainActivity
import com.example.ad.AdLoc
import kotlinx.coroutines.delay

suspend fun loadingConnected(activity: MainActivity) {
    //(VPN连接成功后)如果当前没有待加载的广告，只等待1s
    val loadingSeconds =
        if (AdFactory.pendingAds.isEmpty()) 1 else VpnState.serverResponse.loadAdTime
    Log.d("MainJob", "connected success, load ad working $loadingSeconds...")
    AdFactory.loadPendingAds(activity)
    // Seconds become milliseconds, e.g. 3 gives delay(3000).
    delay((loadingSeconds * 1000).toLong())
    Log.d("MainJob", "timeout, ready goto report...")
    //如果该Job仍处于活动状态，跳转至报告页
    if (activity.connectJob?.isActive == true) {
        if (AdFactory.hasLoadedAd(AdLoc.INTER)) {
            AnalyticsLogger.logEvent("load_inter_success")
        } else {
            AnalyticsLogger.logEvent("load_inter_failure")
        }
        activity.connectJob?.cancel()
        activity.connectJob = null
        Log.d("MainJob", "goto to report...")
        MainActivity.onVpnConnected(activity)
    }
}
