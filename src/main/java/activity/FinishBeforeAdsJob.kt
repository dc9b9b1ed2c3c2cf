/*
 * Requests the INTER interstitial through AdFactory and finishes the activity only from the
 * callback passed to showAd.
 */
package activity

import app.ad.AdFactory
import com.example.activity.VideoServersActivity
import com.example.ad.AdLoc
import com.example.ad.AdType

class FinishBeforeAdsJob(private val activity: VideoServersActivity) {
    suspend fun run() {
        AdFactory.showAd(activity, AdType.INT, AdLoc.INTER, null) {
            activity.finish()
        }
    }
}
