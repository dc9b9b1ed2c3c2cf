/*
 * Loads a rewarded ad with RewardedAd.load, and RewardedLoadCallback resumes the suspended load
 * with the ad, or with null on failure. show sets the revenue listener and
 * FullScreenCloseCallback, then shows the ad, so onClosed follows a dismissal or a failure to
 * show.
 */
package app.ad.fullscreen

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.ad.AdLoader
import app.ad.AdNativeContent
import app.ad.LoadErrorIgnorer
import com.example.VpsConnection
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 激励视频广告; the reward itself is not used.
 */
class RewardedAdLoader : AdLoader<RewardedAd> {
    override val type = AdType.REWARDED

    override suspend fun load(id: String, context: Context): RewardedAd? =
        suspendCancellableCoroutine { continuation ->
            RewardedAd.load(context, id, AdRequest.Builder().build(), RewardedLoadCallback(continuation, id))
        }

    override fun show(ad: RewardedAd, activity: AppCompatActivity, content: AdNativeContent?, onClosed: () -> Unit) {
        // Paid events are reported under AdLoc.VIDEO.
        ad.setOnPaidEventListener { VpsConnection.reportAdPaid(it, AdLoc.VIDEO) }
        ad.setFullScreenContentCallback(FullScreenCloseCallback(onClosed))
        // show needs an OnUserEarnedRewardListener, and the empty lambda meets that need.
        ad.show(activity) { }
    }
}

/**
 * Failure resumes with null, so a failed load never throws into the caller.
 */
private class RewardedLoadCallback(
    private val continuation: CancellableContinuation<RewardedAd?>,
    private val adId: String
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // LoadErrorIgnorer is resume's cancellation handler, used only if the caller was cancelled
        // while the load was pending.
        continuation.resume(null, LoadErrorIgnorer)
        Log.d("AdFactory", "拉取激励失败,id:$adId, error:${error.message}")
    }

    override fun onAdLoaded(ad: RewardedAd) {
        continuation.resume(ad, LoadErrorIgnorer)
        Log.d("AdFactory", "拉取激励成功,id:$adId")
    }
}
