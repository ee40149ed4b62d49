/*
 * Walks a Context's wrapper chain to find the Activity behind it, or returns null.
 */
package app.text

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    var cur: Context? = this
    // The walk ends with null once it reaches a Context that is not a ContextWrapper.
    while (cur is ContextWrapper) {
        if (cur is Activity) return cur
        cur = cur.baseContext
    }
    return null
}
