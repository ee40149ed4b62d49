/*
 * Keeps live activities in order with the most recent last, and tracks background state from
 * lifecycle callbacks. configChangeCount absorbs the stop/start pair of a configuration change, so
 * a rotation does not count as going to background. Listeners hear every resume and each
 * foreground or background change.
 */
package app.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.ArrayList
import java.util.LinkedList

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    val activityList = LinkedList<Activity>()
    private val listeners = ArrayList<ForegroundListener>()

    private var startedCount = 0
    private var configChangeCount = 0
    var inBackground = true
        private set

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        moveToTop(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // While the app is in the background, starts do not reorder the list; the later resume
        // does.
        if (!inBackground) {
            moveToTop(activity)
        }

        // A start that follows a configuration-change stop is not counted again
        if (configChangeCount < 0) {
            configChangeCount++
        } else {
            startedCount++
        }
    }

    override fun onActivityResumed(activity: Activity) {
        moveToTop(activity)

        // inBackground starts true, so the first resume reports foreground once.
        if (inBackground) {
            inBackground = false
            notifyForegroundChanged(true)
        }

        for (listener in listeners) {
            listener.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (activity.isChangingConfigurations) {
            configChangeCount--
        } else {
            startedCount--

            if (startedCount <= 0) {
                inBackground = true
                notifyForegroundChanged(false)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }

    /**
     * Returns the live list itself, not a copy.
     */
    fun getActivityStack(): List<Activity> = activityList

    fun getTopActivity(): Activity? {
        return activityList.lastOrNull()
    }

    fun removeListener(listener: ForegroundListener) {
        listeners.remove(listener)
    }

    fun addListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    /**
     * Removing and re-adding moves the activity to the end. last is read only when the list
     * contains the activity, so the list is never empty there.
     */
    fun moveToTop(activity: Activity) {
        if (activity in activityList) {
            if (activityList.last != activity) {
                activityList.remove(activity)
                activityList.addLast(activity)
            }
        } else {
            activityList.addLast(activity)
        }
    }

    fun notifyForegroundChanged(inForeground: Boolean) {
        // Iterating a copy lets a listener add or remove listeners during its own callback.
        for (listener in listeners.toList()) {
            listener.onForegroundChanged(inForeground)
        }
    }
}
