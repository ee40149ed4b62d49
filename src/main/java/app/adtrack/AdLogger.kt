/*
 * Sends debug messages to the Android log, but only after enabled is set true.
 */
package app.adtrack

import android.util.Log

object AdLogger {

    var enabled: Boolean = false
    fun log(msg: String) {
        if (enabled) {
            Log.d("__debug_ad", msg)
        }
    }
}
