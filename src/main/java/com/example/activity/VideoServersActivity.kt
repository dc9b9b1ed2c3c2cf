/*
 * Lists servers from App.vpsList and lets the user pick one. A tap stores the position and shows
 * an interstitial ad, and confirmSelection runs in the callback passed to that ad call. Confirming
 * marks a single row, posts the server and a connecting flag to VpsConnection, and returns
 * RESULT_OK with a data extra before closing. While a connection is active, the row whose name
 * matches the selected server is pre-marked when the screen opens.
 */
package com.example.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import activity.ActivityClickListener
import activity.FinishBeforeAdsJob
import app.ad.AdFactory
import app.remoteconfig.AnalyticsLogger
import com.example.App
import com.example.VpsConnection
import com.example.ad.AdLoc
import com.example.ad.AdType
import com.example.activity.databinding.ActivityVideoServersBinding
import com.example.adapter.VideoServersAdapter
import kotlinx.coroutines.launch

class VideoServersActivity : LifecycleAdActivity<ActivityVideoServersBinding>() {
    private val adapter:VideoServersAdapter by lazy { VideoServersAdapter() }
    /**
     * The click listener sets this position and confirmSelection reads it, so it must be a valid
     * index into adapter.data when the ad callback runs.
     */
    private var selectedIndex: Int = DEFAULT_INDEX
    override fun initData() {
        adapter.setOnItemClickListener { _, _, position ->
            selectedIndex = position
            // 先展示插屏广告，回调中确认所选服务器
            lifecycleScope.launch {
                AdFactory.showAd(this@VideoServersActivity, AdType.INT, AdLoc.INTER) {
                    confirmSelection()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticsLogger.logEvent("video_server");
        adapter.setNewInstance(App.vpsList)
        mBinding.imageView.setOnClickListener(ActivityClickListener(this, 3))
        mBinding.recycleview.adapter = adapter

        // A null connecting value counts as not connecting. In that case only the first row
        // flagged isSelect is cleared. Otherwise the row whose vpsname equals the selected
        // server's name is flagged.
        if (VpsConnection.connecting.value != true) {
            adapter.data.firstOrNull { it.isSelect }?.isSelect = false
        } else {
            adapter.data.firstOrNull { it.vpsname == VpsConnection.selectedVps.value?.vpsname }?.isSelect = true
        }
        showNativeAd(mBinding.adsNativeContainer)
    }
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed here, and closing the screen is left to FinishBeforeAdsJob in a
            // coroutine.
            lifecycleScope.launch { FinishBeforeAdsJob(this@VideoServersActivity).run() }
            return true // 返回true表示消耗事件，系统不再上报
        }
        return super.onKeyUp(keyCode, event)
    }
    /**
     * All flags are cleared before the chosen one is set, so exactly one row stays selected.
     * postValue hands both LiveData values to the main thread later, not at once.
     */
    fun confirmSelection() {
        val item = adapter.data[selectedIndex]
        adapter.data.forEach { it.isSelect = false }
        item.isSelect = true
        VpsConnection.currentVps.postValue(item)
        VpsConnection.connecting.postValue(true)
        adapter.notifyDataSetChanged()
        intent.putExtra("data", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
