/*
 * Shows an interstitial from MainActivity's lifecycle scope. In the ad's completion callback, it
 * opens ReportActivity through the shared report launcher and passes the connection result.
 */
package activity

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.ad.AdFactory
import com.example.App
import com.example.activity.MainActivity
import com.example.activity.ReportActivity
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.openvpn.extal.OpenConnector
import kotlinx.coroutines.launch

fun showAdsAndReport(
    activity: MainActivity,
    withConnectingFailed: Boolean,
    isSuccess: Boolean
) =
    activity.lifecycleScope.launch {
        Log.e("TestTest", "Jump...")
        // The jump flag is reset at the start, but isJumping is cleared only inside the callback,
        // after the launch is attempted.
        OpenConnector.isJump = false
        val adLoc = AdLoc.INTER
        // App.interstitialShown is set only when an interstitial is ready, so finishBeforeAds in
        // ReportActivity skips a second ad.
        if (AdFactory.hasLoadedAd(adLoc)) {
            App.interstitialShown = true
        }
        AdFactory.showAd(
            activity, AdType.INT, adLoc, null
        ) {
            val intent = Intent(activity, ReportActivity::class.java)
            intent.putExtra("isSuccess", isSuccess)
            // Only the connecting-failed path passes disconnectRequested, and it resets that flag
            // to false after launching.
            if (withConnectingFailed) {
                intent.putExtra("isConnectingFailed", activity.disconnectRequested)
            }
            ReportLaunchers.reportLauncher?.launch(intent)
            OpenConnector.isJumping = false
            if (withConnectingFailed) activity.disconnectRequested = false
        }
    }
