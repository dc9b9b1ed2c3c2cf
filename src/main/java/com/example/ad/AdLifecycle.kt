/*
 * Ties one banner AdView or native ad to a lifecycle by registering itself when constructed. It
 * passes resume and pause only to banners. On stop it destroys the ad and detaches or clears its
 * views. It then unregisters and calls onDestroyed.
 */
package com.example.ad

import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ad.AdNativeContent
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

class AdLifecycle(
    val ad: Any,
    private val lifecycle: Lifecycle,
    private val container: AdNativeContent?,
    private val onDestroyed: () -> Unit,
) : LifecycleEventObserver {

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                (ad as? AdView)?.resume() // 原生广告不暂停
            }

            Lifecycle.Event.ON_PAUSE -> {
                (ad as? AdView)?.pause()            }

            // The observer removes itself at the end of this branch, so it handles only one stop,
            // and later resumes do nothing for this ad.
            Lifecycle.Event.ON_STOP -> {

                (ad as? AdView)?.let { adView ->
                    adView.destroy()
                    // The parent is cast to ViewGroup without a check.
                    adView.parent?.let {
                        (it as ViewGroup).removeView(adView)
                    }
                } ?:
                (ad as? NativeAd)?.let { nativeAd ->
                    nativeAd.destroy()
                    // 清理容器视图
                    container?.adContainer?.let { container ->
                        // 移除所有子 View
                        container.removeAllViews()
                    }
                }

                // It unregisters before onDestroyed runs, so no more events reach this observer.
                lifecycle.removeObserver(this) // 删除观察者
                onDestroyed()
                Log.d("AdFactory", "销毁广告了 $ad")
            }

            else -> Unit
        }
    }


}
