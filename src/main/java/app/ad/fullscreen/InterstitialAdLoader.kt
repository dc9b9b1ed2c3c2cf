/*
 * Loads an interstitial with InterstitialAd.load, and InterstitialLoadCallback resumes the
 * suspended load with the ad, or with null on failure. show attaches the revenue listener and
 * FullScreenCloseCallback before calling ad.show, so the caller's onClosed runs after a dismissal
 * or after a failure to show.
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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 插屏广告
 */
class InterstitialAdLoader : AdLoader<InterstitialAd> {
    override val type = AdType.INT

    override suspend fun load(id: String, context: Context): InterstitialAd? =
        suspendCancellableCoroutine { continuation ->
            InterstitialAd.load(context, id, AdRequest.Builder().build(), InterstitialLoadCallback(continuation, id))
        }

    override fun show(ad: InterstitialAd, activity: AppCompatActivity, content: AdNativeContent?, onClosed: () -> Unit) {
        // Paid events are reported under AdLoc.INTER. Both listeners are set before show so that
        // no event is missed.
        ad.setOnPaidEventListener { VpsConnection.reportAdPaid(it, AdLoc.INTER) }
        ad.setFullScreenContentCallback(FullScreenCloseCallback(onClosed))
        ad.show(activity)
    }
}

/**
 * Failure resumes with null, so a failed load never throws into the caller.
 */
private class InterstitialLoadCallback(
    private val continuation: CancellableContinuation<InterstitialAd?>,
    private val adId: String
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // LoadErrorIgnorer is passed as resume's cancellation handler, used only if the caller was
        // cancelled while the load was pending.
        continuation.resume(null, LoadErrorIgnorer)
        Log.d("AdFactory", "拉取插屏失败,id:$adId, error:${error.message}")
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        // A successful load resumes with the ad; load returns it to the caller, who then passes it
        // to show.
        continuation.resume(ad, LoadErrorIgnorer)
        Log.d("AdFactory", "拉取插屏成功,id:$adId")
    }
}
