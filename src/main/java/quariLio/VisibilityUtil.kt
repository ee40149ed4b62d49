/*
 * Sets the visibility of the given TextView to the supplied View visibility value.
 */
package quariLio

import android.widget.TextView

object VisibilityUtil {
    @JvmStatic
    fun setVisibility(encodedMessage: ByteArray, messageKey: ByteArray, view: TextView, visibility: Int) {
        view.visibility = visibility
    }
}
