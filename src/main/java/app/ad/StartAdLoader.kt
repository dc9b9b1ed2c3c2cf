/*
 * Loads an app-open ad with AppOpenAd.load, and AppOpenLoadCallback resumes the coroutine. show
 * attaches the paid-event report and FullScreenCloseCallback before calling ad.show, so onClosed
 * fires once the ad is dismissed or fails to show.
 */
package app.ad

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ad.fullscreen.FullScreenCloseCallback
import com.example.VpsConnection
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 开屏广告
 */
class StartAdLoader : AdLoader<AppOpenAd> {
    override val type = AdType.START

    override suspend fun load(id: String, context: Context): AppOpenAd? =
        suspendCancellableCoroutine { continuation ->
            AppOpenAd.load(context, id, AdRequest.Builder().build(), AppOpenLoadCallback(continuation, id))
        }

    override fun show(ad: AppOpenAd, activity: AppCompatActivity, content: AdNativeContent?, onClosed: () -> Unit) {
        // Revenue from this ad is reported under AdLoc.START.
        ad.setOnPaidEventListener { VpsConnection.reportAdPaid(it, AdLoc.START) }
        ad.setFullScreenContentCallback(FullScreenCloseCallback(onClosed))
        ad.show(activity)
    }
}
