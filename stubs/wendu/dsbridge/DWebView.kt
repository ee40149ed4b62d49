// Stand-in for the DSBridge library's DWebView (not served): Android's WebView, which holds every member the callers use.
package wendu.dsbridge

import android.content.Context
import android.webkit.WebView

open class DWebView(context: Context) : WebView(context)
