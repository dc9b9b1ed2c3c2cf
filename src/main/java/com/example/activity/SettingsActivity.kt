/*
 * Settings screen where each row starts one intent: the about or privacy screen, a feedback email,
 * or a share sheet. The back row calls finish. initData does nothing, so all wiring happens in
 * initView.
 */
package com.example.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dravevel.mvvm.base.BaseActivity
import com.example.activity.databinding.ActivitySettingsBinding

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            about.setOnClickListener {
                val intent = Intent(this@SettingsActivity, AboutActivity::class.java)
                startActivity(intent)
            }
            feedback.setOnClickListener {
                // ACTION_SENDTO with a mailto URI is answered only by email apps. If starting it
                // throws, for example when no app can handle it, the exception is swallowed and
                // the tap does nothing.
                try {
                    val data = Uri.parse("mailto:" + "support@mail.example")
                    val intent = Intent(Intent.ACTION_SENDTO, data).apply {
                        putExtra(Intent.EXTRA_SUBJECT, "Submit idea")
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
            privacy.setOnClickListener {
                val intent = Intent(this@SettingsActivity, PrivacyActivity::class.java)
                startActivity(intent)
            }
            share.setOnClickListener {
                // The shared text is a store link built from this app's packageName. It is sent as
                // plain text through a system chooser that has no title.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=$packageName"
                    )
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
            back.setOnClickListener {
                finish()
            }
        }
    }
}
