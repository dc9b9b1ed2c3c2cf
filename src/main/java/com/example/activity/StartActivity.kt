/*
 * Splash screen that holds first launch behind a privacy agreement, then plays the start animation
 * while waiting for ads, and leaves through one of two ad flows. On first open it shows the
 * agreement panel with a clickable policy link; on later opens it calls startAnimation directly.
 * startAnimation sets isFirst to false, so the panel appears only until the animation has started
 * once. Three coroutines share timeoutReached: one sets it after ten seconds, one sets it when a
 * START ad loads, and one waits for it and then picks the ad to show.
 */
package com.example.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ad.AdFactory
import app.remoteconfig.AnalyticsLogger
import activity.GoToMainAction
import activity.MotionProgressListener
import activity.StartClickListener
import activity.StartMainAction
import activity.StartPrivacyClickListener
import com.dravevel.mvvm.base.BaseActivity
import com.blankj.utilcode.util.SpanUtils
import com.example.activity.databinding.ActivityStartBinding
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.stablenet.net.R
import util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartActivity : BaseActivity<ActivityStartBinding>() {

    /**
     * Starts true, so the checkbox is first drawn as selected. updateCheckbox reads this flag to
     * choose the drawable.
     */
    @JvmField var agreed = true

    private var timeoutReached = false

    fun startAnimation() {
        AnalyticsLogger.logEvent("start_animation")
        SpUtils.get().prefs.edit().putBoolean("isFirst", false).apply()
        mBinding.run {
            agreeContainer.visibility = View.GONE
            motionLayout.visibility = View.VISIBLE
        }
        val motionLayout = mBinding.motionLayout
        val transition = motionLayout.getTransition(R.id.tran)
        // Animates progress from 0 to 1 over the transition's own duration, and
        // MotionProgressListener receives each update for motionLayout.
        ValueAnimator.ofFloat(START_PROGRESS, END_PROGRESS).apply {
            duration = transition.duration.toLong()
            addUpdateListener(MotionProgressListener(motionLayout))
        }.start()
        lifecycleScope.launch(Dispatchers.Default) {
            // Polls once a second, so the ad choice follows the flag by up to a second. For
            // example, a START ad found on the check at 4 s is acted on at about 4–5 s; with no
            // ad, the wait ends near 10–11 s.
            while (!timeoutReached) {
                delay(TASK_DELAY)
            }
            withContext(Dispatchers.Main) {
                // A loaded INTER ad takes priority and ends in StartMainAction. Otherwise the
                // START ad path runs and ends in GoToMainAction.
                val interAdLoaded = AdFactory.hasLoadedAd(AdLoc.INTER)
                if (interAdLoaded) {
                    showInterstitial(this@StartActivity)
                } else {
                    showStartAd(this@StartActivity)
                }
            }
        }
        // 超时 10S
        lifecycleScope.launch(Dispatchers.Default) {
            delay(TIMEOUT_DELAY)
            timeoutReached = true
        }
        lifecycleScope.launch(Dispatchers.Default) {
            // Checks for a START ad every second, starting at the one-second mark. The loop stops
            // at the first loaded ad or when the lifecycle scope is cancelled.
            delay(TASK_DELAY)
            while (true) {
                val hasLoadedAd = AdFactory.hasLoadedAd(AdLoc.START)
                if (hasLoadedAd) {
                    timeoutReached = true
                    break
                }
                delay(TASK_DELAY)
            }
        }
    }

    fun updateCheckbox() {
        if (agreed) {
            mBinding.checkbox.setBackgroundResource(R.drawable.ic_selected_round)
        } else {
            mBinding.checkbox.setBackgroundResource(R.drawable.ic_unselected_round)
        }
    }

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        updateCheckbox()
        mBinding.run {
            checkbox.setOnClickListener(StartClickListener(this@StartActivity, 0))
        }
        // privacy_content
        val isFirst = SpUtils.get().prefs.getBoolean("isFirst", true)
        if (isFirst) {
            AnalyticsLogger.logEvent("app_first_open")
            SpanUtils.with(mBinding.privacyContent)
                .append("I Agree to  ")
                .append("Privacy Policy")
                .setClickSpan(
                    Color.parseColor("#16FCFF"),
                    true,
                    StartPrivacyClickListener(this)
                )
                .create()
            mBinding.run {
                agreeContainer.visibility = View.VISIBLE
                motionLayout.visibility = View.INVISIBLE
                privacyConfirm.setOnClickListener(StartClickListener(this@StartActivity, 1))
            }
        } else {
            startAnimation()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed on key down, so the splash cannot be dismissed while the
        // agreement or the animation is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val TASK_DELAY = 1_000L
        private const val TIMEOUT_DELAY = 10_000L
        private const val START_PROGRESS = 0f
        private const val END_PROGRESS = 1f
        private suspend fun showInterstitial(activity: StartActivity) {
            AdFactory.showAd(
                activity = activity,
                type = AdType.INT,
                loc = AdLoc.INTER,
                block = StartMainAction(activity)
            )
        }

        private suspend fun showStartAd(activity: StartActivity) {
            AdFactory.showAd(
                activity = activity,
                type = AdType.START,
                loc = AdLoc.START,
                block = GoToMainAction(activity)
            )
        }
    }
}
