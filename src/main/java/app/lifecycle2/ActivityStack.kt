/*
 * Exposes one shared ActivityLifecycleTracker through static members. init registers it with the
 * Application so it receives activity callbacks. The properties then read the top activity and the
 * background state from it, and listener calls are forwarded to it. isForeground is always the
 * negation of isBackground.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import app.lifecycle2.ActivityLifecycleTracker
import app.tracking.ForegroundListener as ActivityStateListener
import app.crypto.StringCodec as ByteStrings
import app.base.AppLog as DebugLog

object ActivityStack {
    @JvmField
    val tracker = ActivityLifecycleTracker()


    @JvmStatic
    val topActivity: Activity?
        get() = tracker.getTopActivity()

    @JvmStatic
    val isForeground: Boolean
        get() = !tracker.isInBackground()

    @JvmStatic
    val isBackground: Boolean
        get() = tracker.isInBackground()

    @JvmStatic
    fun addStateListener(listener: ActivityStateListener) {
        tracker.addListener(listener)
    }

    @JvmStatic
    fun removeStateListener(listener: ActivityStateListener) {
        tracker.removeListener(listener)
    }

    @JvmStatic
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(tracker)
    }

    @JvmStatic
    fun finishAllActivities() {
        DebugLog.log(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val stack = tracker.getActivities()
        // Walks from the last index down to zero and finishes each activity in the list returned
        // by getActivities.
        var i = stack.size - 1
        while (i >= 0) {
            stack.get(i).finish()
            i--
        }
    }
}
