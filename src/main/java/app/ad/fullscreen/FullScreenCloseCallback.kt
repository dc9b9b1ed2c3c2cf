package app.ad.fullscreen

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * A full-screen ad ends either dismissed or failed to show, never both, so onClosed runs once.
 */
class FullScreenCloseCallback(private val onClosed: () -> Unit) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        onClosed()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        Log.d("AdFactory", "广告展示失败, error:${error.message}")
        onClosed()
    }
}
