/*
 * Loads a banner by suspending until AdMob reports a result, then shows it by moving the AdView
 * into the content's container. load creates the AdView with the BANNER size and gives it to
 * BannerLoadListener, which resumes the coroutine with the view or with null. show works on that
 * same AdView, so it detaches it from any earlier parent before adding it.
 */
package app.ad

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.example.ad.AdType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Banner广告
 */
class BannerAdLoader : AdLoader<AdView> {
    override val type = AdType.BAN

    override suspend fun load(id: String, context: Context): AdView? =
        suspendCancellableCoroutine { continuation ->
            val adView = AdView(context)
            adView.setAdUnitId(id)
            adView.setAdSize(AdSize.BANNER)
            adView.setAdListener(BannerLoadListener(continuation, adView, id))
            // The listener is attached before loadAd, so the first load result is not missed.
            adView.loadAd(AdRequest.Builder().build())
        }

    override fun show(ad: AdView, activity: AppCompatActivity, content: AdNativeContent?, onClosed: () -> Unit) {
        content?.adContainer?.let { container ->
            (ad.parent as? ViewGroup)?.removeView(ad)
            container.removeAllViews()
            container.addView(ad)
        }
        // A banner has no closing event, so onClosed runs at once, even when content or its
        // container is null.
        onClosed()
    }
}

/**
 * A banner reloads itself and reports every load, so only the first answer resumes; failure resumes
 * with null.
 */
private class BannerLoadListener(
    private val continuation: CancellableContinuation<AdView?>,
    private val adView: AdView,
    private val adId: String
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // LoadErrorIgnorer is the cancellation handler of resume, run only if the coroutine was
        // cancelled before this value arrived.
        if (continuation.isActive) continuation.resume(null, LoadErrorIgnorer)
        Log.d("AdFactory", "拉取Banner失败,id:$adId, error:${error.message}")
    }

    override fun onAdLoaded() {
        if (continuation.isActive) continuation.resume(adView, LoadErrorIgnorer)
        Log.d("AdFactory", "拉取Banner成功,id:$adId")
    }
}
