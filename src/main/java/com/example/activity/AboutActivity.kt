/*
 * Shows the about screen with the app version from the package manager; tapping the image closes
 * it.
 */
package com.example.activity

import android.os.Bundle
import com.dravevel.mvvm.base.BaseActivity
import com.example.activity.databinding.ActivityAboutBinding

/**
 * 关于我们页面
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.textView20.text = String.format("Current Version:%s", try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        })
        mBinding.imageView.setOnClickListener { finish() }
    }
}
