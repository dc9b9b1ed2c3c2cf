/*
 * Shows the server list from App.serverList and lets the user pick one, keeping the choice in each
 * item's isSelect flag. initView binds the list and the adapter to the RecyclerView, and initData
 * installs a click handler that allows only one selection. The toolbar image and the back key both
 * leave through finishBeforeAds in a lifecycleScope coroutine.
 */
package com.example.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.App
import com.example.VpsConnection
import com.example.activity.databinding.ActivityServerBinding
import com.example.adapter.NormalServersAdapter
import activity.finishBeforeAds
import kotlinx.coroutines.launch

class ServerActivity : LifecycleAdActivity<ActivityServerBinding>() {

    val adapter by lazy { NormalServersAdapter() }

    override fun initData() {
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, item -> item.isSelect = index == position }
            adapter.notifyDataSetChanged()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter.setNewInstance(App.serverList)
        mBinding.run {
            imageView.run {
                setOnClickListener {
                    // back
                    lifecycleScope.launch {
                        finishBeforeAds(this@ServerActivity)
                    }
                }
            }
            recycleview.run {
                adapter = this@ServerActivity.adapter
            }
        }
        // A null LiveData value counts as not connecting. While connecting, only the first
        // selected item is cleared, so no row appears chosen.
        if (VpsConnection.connecting.value == true) {
            adapter.data.firstOrNull { it.isSelect }?.isSelect = false
        }
        val nativeContainer = mBinding.adsNativeContainer
        showNativeAd(nativeContainer)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            lifecycleScope.launch {
                finishBeforeAds(this@ServerActivity)
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
