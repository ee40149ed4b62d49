/*
 * Wraps an ActivityTracker that is registered as the application's lifecycle callbacks. It exposes
 * the tracker's top activity and background flag, and passes foreground listeners through to it.
 * Nothing is observed until init runs.
 */
package app.tracking

import android.app.Activity
import android.app.Application

object ActivityStack {

    private val callbacks = ActivityTracker()

    @JvmStatic
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    @JvmStatic
    val topActivity: Activity?
        get() = callbacks.getTopActivity()

    @JvmStatic
    fun isInBackground(): Boolean {
        return isForeground.not()
    }

    @JvmStatic
    val isForeground: Boolean
        get() = !callbacks.inBackground

    @JvmStatic
    fun addListener(notify: Boolean, listener: ForegroundListener) {
        if (notify) {
            listener.onChanged(isInBackground())
        }
        callbacks.addListener(listener)
    }

    @JvmStatic
    fun removeListener(listener: ForegroundListener) {
        callbacks.removeListener(listener)
    }

    @JvmStatic
    fun finishAll() {
        val activities = callbacks.getActivityStack()
        // Finish from the top of the stack down
        for (index in activities.size - 1 downTo 0) {
            activities[index].finish()
        }
    }
}
