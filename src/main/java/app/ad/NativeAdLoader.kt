/*
 * Loads a native ad through AdMob's AdLoader builder and shows it by filling an inflated
 * NativeAdView. A successful load goes to NativeAdLoadedListener and a failure to
 * NativeLoadFailListener. Both hold the same continuation, so load returns the ad or null. show
 * copies the headline, body, call to action and icon into the layout's views and registers each
 * one with the NativeAdView. It then calls setNativeAd and swaps the filled view into the
 * container.
 */
package app.ad

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.ad.AdType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.stablenet.net.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.ads.AdLoader as AdMobLoader

/**
 * 原生广告: shown by binding it into R.layout.admob_native inside the content's container.
 */
class NativeAdLoader : AdLoader<NativeAd> {
    override val type = AdType.NATIVE

    override suspend fun load(id: String, context: Context): NativeAd? =
        suspendCancellableCoroutine { continuation ->
            AdMobLoader.Builder(context, id)
                .forNativeAd(NativeAdLoadedListener(continuation, id))
                .withAdListener(NativeLoadFailListener(continuation, id))
                .build()
                .loadAd(AdRequest.Builder().build())
        }

    override fun show(ad: NativeAd, activity: AppCompatActivity, content: AdNativeContent?, onClosed: () -> Unit) {
        content?.adContainer?.let { container ->
            val adView = LayoutInflater.from(activity)
                .inflate(R.layout.admob_native, container, false) as NativeAdView
            val title = adView.findViewById<TextView>(R.id.title_text_view)
            title.text = ad.headline
            // Each asset view is registered before setNativeAd, so the SDK can tie clicks and
            // impressions to it.
            adView.setHeadlineView(title)
            val body = adView.findViewById<TextView>(R.id.body_text_view)
            body.text = ad.body
            adView.setBodyView(body)
            val cta = adView.findViewById<Button>(R.id.cta_button)
            cta.text = ad.callToAction
            adView.setCallToActionView(cta)
            val icon = adView.findViewById<ImageView>(R.id.icon_image_view)
            val drawable = ad.icon?.drawable
            icon.setImageDrawable(drawable)
            // The icon is optional; GONE hides the image and also frees its space when the ad has
            // no icon drawable.
            icon.visibility = if (drawable == null) View.GONE else View.VISIBLE
            adView.setIconView(icon)
            adView.setNativeAd(ad)
            container.removeAllViews()
            container.addView(adView)
        }
        // onClosed runs right away, whether or not a container was given.
        onClosed()
    }
}

/**
 * Failure resumes with null, so a failed load never throws into the caller.
 */
private class NativeLoadFailListener(
    private val continuation: CancellableContinuation<NativeAd?>,
    private val adId: String
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        continuation.resume(null, LoadErrorIgnorer)
        Log.d("AdFactory", "拉取原生失败,id:$adId, error:${error.message}")
    }
}
