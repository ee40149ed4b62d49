/*
 * Shows a web page in a WebView under a toolbar, with the title and URL taken from intent extras.
 * The factory creates the WebView lazily on first access in onCreate, where the page is loaded
 * once. The WebView is released through the factory in onDestroy.
 */
package com.ixnovik.privacy.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.solroto.base.binding.BindingActivity
import com.ixnovik.privacy.databinding.PrivacyActivityPrivacyWebViewBinding
import app.crypto.StringCodec as ByteStrings
import extras.extraProperty
import app.anim.createToolbar
import app.web.WebViewCallbacks
import app.web.WebViewFactory as WebViewManager

class PrivacyWebViewActivity : BindingActivity<PrivacyActivityPrivacyWebViewBinding>(),
    WebViewCallbacks {

    private val title: String? by extraProperty(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

    private val url: String? by extraProperty(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

    private val webView by lazy {
        WebViewManager.createWebView(this@PrivacyWebViewActivity)
    }

    override fun getView(): View = createToolbar((title ?: ""))

    override val container: ViewGroup get() = binding.root

    override fun onProgress(progress: Int) {}

    override fun onTitleReceived(title: String?) {}

    /**
     * Back steps through the page history first and leaves the activity only when no history is
     * left.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView.loadUrl(url ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewManager.destroyWebViews(this)
    }
}
