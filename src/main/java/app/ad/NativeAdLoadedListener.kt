/*
 * Completes a coroutine that waits for a native ad. When the ad arrives, this listener logs an
 * analytics event, resumes the continuation with the ad and attaches a paid-event listener to it.
 * Only the success callback is handled here, so this listener never resumes the continuation with
 * a failure.
 */
package app.ad

import android.util.Log
import app.remoteconfig.AnalyticsLogger
import com.example.VpsConnection
import com.example.ad.AdLoc
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CancellableContinuation

class NativeAdLoadedListener(
    private val continuation: CancellableContinuation<NativeAd>,
    private val adId: String
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        AnalyticsLogger.logEvent("load_native_success")
        continuation.resume(ad, ErrorIgnorer)
        Log.d("AdFactory", "拉取原生成功,id:$adId")
        ad.setOnPaidEventListener(NativePaidEventListener)
    }

    /**
     * Passes each paid event's value to VpsConnection.reportAdPaid, tagged with the NATIVE
     * location.
     */
    private object NativePaidEventListener : OnPaidEventListener {
        override fun onPaidEvent(value: AdValue) {
            VpsConnection.reportAdPaid(value, AdLoc.NATIVE)
        }
    }

    private object ErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(cause: Throwable) {}
    }
}
