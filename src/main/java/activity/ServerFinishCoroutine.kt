/*
 * Closes the server screen from the interstitial's completion callback, with no already-shown
 * check like the report screen has.
 */
package activity

import androidx.lifecycle.lifecycleScope
import app.ad.AdFactory
import com.example.activity.ServerActivity
import com.example.ad.AdLoc
import com.example.ad.AdType
import kotlinx.coroutines.launch

fun finishBeforeAds(activity: ServerActivity) = activity.lifecycleScope.launch {
    AdFactory.showAd(
        activity, AdType.INT, AdLoc.INTER, null
    ) {
        activity.finish()
    }
}
