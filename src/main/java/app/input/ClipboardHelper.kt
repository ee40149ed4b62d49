/*
 * Puts plain text on the system clipboard. clear replaces the current clip with one holding empty
 * label and text, and copyText only forwards to copyToClipboard.
 */
package app.input

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.crypto.StringCodec

object ClipboardHelper {

    fun clear(context: Context) {
        copyToClipboard(context, label = "", text = "")
    }

    fun copyToClipboard(context: Context, label: CharSequence, text: CharSequence) {
        // If the service lookup does not yield a ClipboardManager, the call returns and nothing is
        // copied.
        val clipboard = context.getSystemService(StringCodec.decode(byteArrayOf(), byteArrayOf())) as? ClipboardManager ?: return
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }

    // The forms the settings and about pages call
    val instance: ClipboardHelper get() = this

    fun copyText(context: Context, label: CharSequence, text: CharSequence) = copyToClipboard(context, label, text)

}
