/*
 * Base activity that shows banner and native ads whenever it resumes, and again when AdFactory
 * reports that one of its three ad slots has loaded. Both paths go through launchWhenResumed, so a
 * job waits until the activity is in the foreground. Subclasses call showNativeAd to record where
 * and how the native ad should appear. A launch-screen flag captured in onStop suppresses the ad
 * jobs on the next resume.
 */
package com.example.activity

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ad.AdFactory
import com.dravevel.mvvm.base.BaseActivity
import com.example.AppStateTracker
import com.example.ad.AdLoc
import com.example.ad.NativeLayoutType
import activity.ShowBannerJob
import activity.ShowNativeJob

open class LifecycleAdActivity<DB : ViewBinding> : BaseActivity<DB>() {
    var showingLaunch = false
    var nativeReady = false
    var resumedAd = false
    var adContainer: ViewGroup? = null
    val bannerLoc = AdLoc.BANNER
    val nativeLoc = AdLoc.NATIVE
    val nativeExtLoc = AdLoc.NATIVE_EXT
    var layoutType = NativeLayoutType.DEFAULT

    // 广告位加载完成后，在页面恢复时展示对应广告
    init {
        // Banner loads start the banner job; both native slots start the same native job.
        val adLocListener = AdFactory.AdLocListener {
            if (it == bannerLoc) {
                lifecycleScope.launchWhenResumed { ShowBannerJob(this@LifecycleAdActivity).run() }
            }
            if (it == nativeLoc) {
                lifecycleScope.launchWhenResumed { ShowNativeJob(this@LifecycleAdActivity).run() }
            }
            if (it == nativeExtLoc) {
                lifecycleScope.launchWhenResumed { ShowNativeJob(this@LifecycleAdActivity).run() }
            }
            logAd("有广告加载完成：$it")
        }
        AdFactory.addAdLocListener(lifecycle, adLocListener)
    }

    /**
     * Only records the container and layout and marks native as ready; it shows nothing itself.
     */
    protected fun showNativeAd(container: ViewGroup?, type: NativeLayoutType = NativeLayoutType.DEFAULT) {
        this.adContainer = container
        this.nativeReady = true
        this.layoutType = type
    }

    fun logAd(string: String) {
        Log.d("LifecycleAd.AdFactory", "${javaClass.simpleName}：$string")
    }

    override fun onResume() {
        super.onResume()
        // When the launch screen was showing at the last stop, both ad jobs are skipped.
        if (showingLaunch) {
            logAd("显示启动页中。。。")
            return
        }
        lifecycleScope.launchWhenResumed { ShowBannerJob(this@LifecycleAdActivity).run() }
        lifecycleScope.launchWhenResumed { ShowNativeJob(this@LifecycleAdActivity).run() }
    }

    override fun onStop() {
        super.onStop()
        // Captured when the activity leaves the foreground and checked on the next resume.
        showingLaunch = AppStateTracker.showingLaunch
        resumedAd = false
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
