/*
 * Turns the app-open ad load callback into the result of a waiting coroutine. On success the
 * continuation resumes with the ad, and on failure it resumes with null, so callers get a nullable
 * result instead of an exception. Both paths log the ad id.
 */
package app.ad

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CancellableContinuation

class AppOpenLoadCallback(
    private val continuation: CancellableContinuation<AppOpenAd?>,
    private val adId: String
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // 此处不抛出异常, 而是返回null
        continuation.resume(null, ErrorIgnorer)
        Log.d("AdFactory", "拉取开屏失败,id:$adId, error:${error.message}")
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        // If the continuation was already cancelled, the loaded ad is dropped through the no-op
        // handler.
        continuation.resume(ad, LoadErrorIgnorer)
        Log.d("AdFactory", "拉取开屏成功,id:$adId")
    }

    private object ErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(cause: Throwable) {}
    }
}
