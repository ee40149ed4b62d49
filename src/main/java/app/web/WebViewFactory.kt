/*
 * Builds web views inside a host's container and tears them down again. Creation adds the view to
 * the container, then installs the clients the host returns, then applies settings. The chrome
 * client passes progress and titles to the host. The WebViewClient keeps URLs with certain
 * prefixes in the view and sends the rest to other apps.
 */
package app.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.crypto.StringCodec
import wendu.dsbridge.DWebView

object WebViewFactory {
    /**
     * Decoded once, when the object is first initialised.
     */
    @JvmField
    val DEFAULT_TEXT = StringCodec.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    fun createWebView(cb: WebViewCallbacks): ObservableWebView {
        val webView = addWebView(cb.container)
        // The chrome client is assigned even when null, whereas the WebViewClient below is set
        // only when non-null, so otherwise the WebView's default client stays in place.
        webView.webChromeClient = cb.getChromeClient()
        cb.getWebViewClient()?.let { webView.webViewClient = it }

        cb.applySettings(webView.settings)

        return webView
    }

    fun destroyWebViews(cb: WebViewCallbacks) {
        cb.container.let {
            // Walk backwards so removing a child does not shift the ones not yet visited
            for (index in it.childCount - 1 downTo 0) {
                val child = it.getChildAt(index)
                // Only WebView children are torn down; any other views stay in the container.
                if (child is WebView) {
                    // Loading stops and the view leaves its parent before destroy, since a WebView
                    // should be destroyed only after removal from the view hierarchy.
                    child.stopLoading()
                    child.clearHistory()
                    it.removeView(child)
                    child.removeAllViews()
                    child.destroy()
                }
            }
        }
    }

    fun createDWebView(cb: WebViewCallbacks): DWebView {
        val webView = addDWebView(cb.container)
        // Same order of steps as createWebView, but for a DWebView.
        webView.setWebChromeClient(cb.getChromeClient())
        cb.getWebViewClient()?.let { webView.webViewClient = it }

        cb.applySettings(webView.settings)

        return webView
    }

    /**
     * Adds the new view to the container, sized to fill it in both directions; addWebView does the
     * same for ObservableWebView.
     */
    fun addDWebView(container: ViewGroup) = DWebView(container.context).also {
        container.addView(
            it,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings(settings: WebSettings) {
        // Enable JavaScript execution
        settings.javaScriptEnabled = true
        // Lets scripts open windows through window.open without a user gesture.
        settings.javaScriptCanOpenWindowsAutomatically = true

        // Enable zoom functionality
        settings.useWideViewPort = true
        // Together with the wide viewport, pages start zoomed out so that their full width fits
        // the screen.
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.displayZoomControls = false

        // Lets the view load file: URLs from the device's storage.
        settings.allowFileAccess = true

        // Enable DOM storage and database
        settings.domStorageEnabled = true
        settings.databaseEnabled = true

        // Configure image loading - ensure images are loaded
        settings.blockNetworkImage = false

        // Set mixed content mode to compatibility mode
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Enable media playback
        settings.mediaPlaybackRequiresUserGesture = false

        // Configure font families
        settings.standardFontFamily = StringCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        // Each font family name, like the text encoding below, is obtained from StringCodec when
        // the settings are applied.
        settings.fixedFontFamily = StringCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        settings.sansSerifFontFamily = StringCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        settings.serifFontFamily = StringCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        settings.cursiveFontFamily = StringCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        settings.fantasyFontFamily = StringCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        // Ensure text zoom is set properly
        settings.textZoom = 100 // 100% = normal size

        // Configure minimum and default font sizes
        settings.minimumFontSize = 8
        // Text is drawn at 16 by default and never below 8, whatever size the page asks for.
        settings.defaultFontSize = 16

        // Use the single-column layout algorithm
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // Additional settings
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = StringCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        settings.setNeedInitialFocus(true)

        // Disable geolocation
        settings.setGeolocationEnabled(false)

        // Allow network loads
        settings.blockNetworkLoads = false
    }

    fun addWebView(container: ViewGroup) = ObservableWebView(container.context).also {
        container.addView(
            it,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Each callback runs the platform handling first, then passes the value to the host; progress
     * runs from 0 to 100.
     */
    @Suppress("unused")
    fun createChromeClient(cb: WebViewCallbacks) = object : WebChromeClient() {
        override fun onProgressChanged(webView: WebView?, newProgress: Int) {
            super.onProgressChanged(webView, newProgress)
            cb.onProgress(newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            cb.onTitleReceived(title)
        }
    }

    fun createWebViewClient(cb: WebViewCallbacks) = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every navigation URL is logged before the code decides where it goes.
            Log.d(
                StringCodec.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringCodec.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + url
            )
            // URLs that match any of three decoded prefixes fall through to the default handling,
            // which lets the WebView load them itself.
            if (url.startsWith(
                    StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) || url.startsWith(
                    StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) || url.startsWith(
                    StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            ) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            // Any other URL goes to whatever app handles an Intent built from the decoded action
            // and the parsed URI; returning true tells the WebView not to load it.
            return try {
                view.context.startActivity(
                    Intent(
                        StringCodec.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        Uri.parse(url)
                    )
                )
                Log.d(
                    StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                true
            } catch (ex: Throwable) {
                // If starting the activity fails, for instance when no app handles the Intent, the
                // URL falls back to default handling and the WebView loads it.
                Log.d(
                    StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                ex.printStackTrace()
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }
}
