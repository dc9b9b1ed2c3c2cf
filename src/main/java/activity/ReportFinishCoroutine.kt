/*
 * Closes the report screen in a lifecycle-bound coroutine. It shows an interstitial first unless
 * one was already shown before this screen opened.
 */
package activity

import androidx.lifecycle.lifecycleScope
import app.ad.AdFactory
import com.example.App
import com.example.activity.ReportActivity
import com.example.ad.AdLoc
import com.example.ad.AdType
import kotlinx.coroutines.launch

fun finishBeforeAds(activity: ReportActivity) = activity.lifecycleScope.launch {
    if (App.interstitialShown) {
        activity.finish()
    } else {
        AdFactory.showAd(
            activity, AdType.INT, AdLoc.INTER, null
        ) {
            // finish waits for the ad flow's completion callback.
            activity.finish()
        }
    }
}
