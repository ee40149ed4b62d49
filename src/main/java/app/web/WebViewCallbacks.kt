/*
 * Host contract for WebViewFactory: the host supplies the container for new web views, while
 * default hooks route settings and client creation back to the factory and ignore progress and
 * title.
 */
package app.web

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

interface WebViewCallbacks {
    val container: ViewGroup

    fun applySettings(settings: WebSettings) {
        WebViewFactory.configureSettings(settings)
    }

    fun getChromeClient(): WebChromeClient? = WebViewFactory.createChromeClient(this)

    fun onProgress(progress: Int) = Unit

    fun onTitleReceived(title: String?) = Unit

    fun getWebViewClient(): WebViewClient? = WebViewFactory.createWebViewClient(this)
}
