/*
 * Shows the result screen after a connect or disconnect: two boolean extras pick the icon and
 * text, then a native ad loads and the rate dialog may appear. Analytics events are logged when
 * the page opens and when it is destroyed. The back key is consumed and handed to finishBeforeAds.
 * Both rate dialog actions store first_rate so the prompt does not return.
 */
package com.example.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import app.dialog.RateDialog
import app.remoteconfig.AnalyticsLogger
import activity.ActivityClickListener
import activity.finishBeforeAds
import androidx.lifecycle.lifecycleScope
import com.example.App
import com.example.activity.databinding.ActivityReportBinding
import com.stablenet.net.R
import kotlinx.coroutines.launch
import rating.RatingHelper

class ReportActivity : LifecycleAdActivity<ActivityReportBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val isSuccess = intent.getBooleanExtra("isSuccess", false)
        val isConnectingFailed = intent.getBooleanExtra("isConnectingFailed", false)
        mBinding.imageView.setOnClickListener(ActivityClickListener(this,1))

        // isConnectingFailed is checked first, so if both extras are true the text reads
        // "Disconnect Succeed"; missing extras default to false and give "Connection Failed".
        if (isConnectingFailed) {
            mBinding.iconStatus.setBackgroundResource(R.drawable.ic_connect_success)
            mBinding.textStatus.setText("Disconnect Succeed")
        } else if (isSuccess) {
            mBinding.iconStatus.setBackgroundResource(R.drawable.ic_connect_success)
            mBinding.textStatus.setText("Connection Succeed")
        } else {
            mBinding.iconStatus.setBackgroundResource(R.drawable.ic_connect_failed)
            mBinding.textStatus.setText("Connection Failed")
        }

        showNativeAd(mBinding.adContainer)

        // App.rateDialogChecked is set before the check, so the rate dialog is considered at most once
        // while that flag stays true. The stored first_rate flag keeps it away across launches.
        if (!App.rateDialogChecked) {
            App.rateDialogChecked = true
            val preferences = getSharedPreferences("app_prefs", MODE_PRIVATE)
            // With first_rate still false, as on a fresh install, the dialog is built and shown.
            val firstRate = preferences.getBoolean("first_rate", false)
            if (!firstRate) {
                val rateDialog: RateDialog = RateDialog(this)
                // Each of the two actions writes first_rate = true, so either choice prevents
                // later prompts.
                rateDialog.onCancel = RateLaterAction(rateDialog,this)
                rateDialog.onSubmit = FeedbackEmailAction(rateDialog,this)

                rateDialog.show()
            }
        }
        AnalyticsLogger.logEvent("report_page")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving this screen clears App.interstitialShown.
        if (App.interstitialShown) {
            App.interstitialShown = false
        }
        AnalyticsLogger.logEvent("report_page_return")
    }

    override fun initData() {

    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and finishBeforeAds decides how the screen closes.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            lifecycleScope.launch {
                finishBeforeAds(this@ReportActivity)
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


    private class RateLaterAction(
        private val dialog: RateDialog,
        private val activity: ReportActivity
    ) : () -> Unit {
        /**
         * Dismisses the dialog, saves first_rate and then calls RatingHelper.rate with this
         * activity.
         */
        override fun invoke() {
            dialog.dismiss()
            val preferences = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            preferences.edit().putBoolean("first_rate", true).apply()
            RatingHelper.rate(this.activity)
        }
    }

    private class FeedbackEmailAction(
        private val dialog: RateDialog,
        private val activity: ReportActivity
    ) : () -> Unit {
        /**
         * After dismissing the dialog and saving first_rate, it opens a chooser for a mailto
         * SENDTO intent; any exception from building or starting it is caught and only printed, so
         * the screen stays open.
         */
        override fun invoke() {
            this.dialog.dismiss()
            val preferences = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            preferences.edit().putBoolean("first_rate", true).apply()

            try {
                val emailUri = Uri.parse("mailto:feedback@mail.example")
                val intent = Intent(Intent.ACTION_SENDTO, emailUri)
                intent.putExtra(Intent.EXTRA_EMAIL, emailUri)
                activity.startActivity(Intent.createChooser(intent, "Select Email App"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
