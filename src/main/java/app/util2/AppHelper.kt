/*
 * Thin facade over AppState and ActivityStack: reads the Application, top activity and foreground
 * flag, and adds or removes listeners in the list that AppState's foreground setter notifies.
 */
package app.util2

import android.app.Activity
import android.app.Application
import app.lifecycle2.ActivityStack
import app.tracking.ForegroundListener

object AppHelper {
    fun getApplication(): Application =
            AppState.application

    fun getTopActivity(): Activity? =
            ActivityStack.topActivity

    fun isForeground(): Boolean =
            AppState.foreground

    fun addListener(notifyCurrent: Boolean, listener: ForegroundListener) {
        // The listener gets the current state once, before it joins the list.
        if (notifyCurrent) {
            listener.onForegroundChanged(AppState.foreground)
        }
        AppState.listeners.add(listener)
    }

    fun removeListener(listener: ForegroundListener) {
        AppState.listeners.remove(listener)
    }
}
