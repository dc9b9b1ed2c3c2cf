/*
 * Shows the privacy policy page, whose address comes from a string resource, in a WebView added to
 * the layout container. UrlOverrideClient keeps links inside that WebView, and onDestroy detaches
 * and dismantles it before calling super.
 */
package com.example.activity

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dravevel.mvvm.base.BaseActivity
import com.example.activity.databinding.ActivityWebBinding
import com.stablenet.net.R

class PrivacyActivity : BaseActivity<ActivityWebBinding>() {
    /**
     * Created lazily on first use in initView, with this activity as its context.
     */
    private val webView: WebView by lazy { WebView(this) }

    override fun initView(savedInstanceState: Bundle?) {
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(getString(R.string.privacy_policy))
        mBinding.container.addView(webView)
        webView.webViewClient = UrlOverrideClient()
    }

    override fun onDestroy() {
        (webView.parent as ViewGroup?)?.removeAllViews()
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
        super.onDestroy()
    }

    override fun initData() {

    }

    class UrlOverrideClient : WebViewClient() {
        /**
         * Returning true after loadUrl keeps every link in this WebView instead of handing it to
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url!!)
            return true
        }
    }
}
