package app.lifecycle2

import android.app.Activity
import android.app.Application
import app.crypto.StringCodec as ByteStrings
import app.base.AppLog as DebugLog

object ActivityStack {
    @JvmField
    val tracker = ActivityTracker()


    @JvmStatic
    val topActivity: Activity?
        get() = tracker.topActivity

    @JvmStatic
    val isForeground: Boolean
        get() = !tracker.isBackground

    @JvmStatic
    val isBackground: Boolean
        get() = tracker.isBackground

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
        val stack = tracker.activityStack
        var i = stack.size - 1
        while (i >= 0) {
            stack.get(i).finish()
            i--
        }
    }
}
