package app.tracking

import android.app.Activity

interface ForegroundListener {
    fun onForegroundChanged(inForeground: Boolean)

    fun onActivityResumed(activity: Activity) {}

    // the state at the moment the listener is added
    fun onChanged(inBackground: Boolean) = onForegroundChanged(!inBackground)
}
