/*
 * Builds an ordered stack of live activities and a global foreground/background flag from the
 * Application activity callbacks, and notifies registered listeners when that flag flips. Created,
 * started and resumed activities move to the end of the list, which counts as the top, and
 * destroyed ones are removed. startedCount rises on start and falls on stop, and reaching zero
 * marks the app as backgrounded until the next resume. configChangeCount absorbs stops caused by
 * configuration changes.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.LinkedList
import app.tracking.ForegroundListener as AppForegroundListener
import app.base.AppLog.log as debugPrint
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

/**
 * 说明：
 * - 我们通过 ActivityLifecycleCallbacks 在 Activity onStarted/onStopped
 *   时，使用 startedCount 判断全局前后台状态。
 * - 并使用 isChangingConfigurations 计数避免配置变更(旋转/多窗口切换等)
 *   引起的短暂 stop 被误判为进入后台。
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * The last element is the top, and contains and remove scan the whole list.
     */
    private val activityStack: LinkedList<Activity> = LinkedList<Activity>()

    fun getTopActivity(): Activity? {
        return activityStack.lastOrNull()
    }

    /**
     * Returns the live list, so callers that modify it change the tracker's stack.
     */
    fun getActivities(): LinkedList<Activity> = activityStack

    fun moveActivityToTop(activity: Activity)
    {
        if (activityStack.contains(activity)) {
            // 仅在需要时移动位置，避免冗余移除与重新添加
            if (activityStack.last != activity) {
                activityStack.remove(activity)
                activityStack.addLast(activity)
            }
        } else {
            activityStack.addLast(activity)
        }
    }

    private var startedCount = 0
    /**
     * Goes negative while configuration-change stops wait for their matching restart, and never
     * rises above zero.
     */
    private var configChangeCount = 0
    private var wasInBackground = false

    fun isInBackground(): Boolean = wasInBackground

    private val listeners: MutableList<AppForegroundListener> = mutableListOf()

    fun dispatchForegroundChanged(isForeground: Boolean) {
        debugPrint(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + isForeground)
        // Iterates over a copy, so a listener can add or remove listeners during the callback.
        listeners.toList().forEach { listener ->
            listener.onForegroundChanged(isForeground)
        }
    }

    fun addListener(listener: AppForegroundListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AppForegroundListener) {
        listeners.remove(listener)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?)
    {
        debugPrint(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + activity.getLocalClassName())
        moveActivityToTop(activity)
    }

    override fun onActivityStarted(activity: Activity)
    {
        debugPrint(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + activity.getLocalClassName())
        // 维护前后台计数：
        // 若应用已进入后台，先不更新任务顺序，等待 onResumed 再移到栈顶。
        // 仍累计 startedCount，以便与 onStopped 平衡。
        if (!wasInBackground) {
            moveActivityToTop(activity)
        }

        // 根据配置变化调整计数
        if (configChangeCount < 0) {
            configChangeCount++
        } else {
            startedCount++
        }
    }

    override fun onActivityResumed(activity: Activity)
    {
        debugPrint(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + activity.getLocalClassName())
        moveActivityToTop(activity)
        if (wasInBackground) {
            // The flag is cleared before dispatch, so isInBackground already reads false inside
            // listeners.
            wasInBackground = false
            dispatchForegroundChanged(true)
        }
    }

    override fun onActivityPaused(activity: Activity)
    {
        debugPrint(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + activity.getLocalClassName())
    }

    override fun onActivityStopped(activity: Activity) {
        debugPrint(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + activity.getLocalClassName())
        if (activity.isChangingConfigurations) {
            configChangeCount--
            return
        }
        startedCount--
        if (startedCount <= 0) {
            wasInBackground = true
            dispatchForegroundChanged(false)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        debugPrint(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + activity.getLocalClassName())
        // Removing an activity that is not in the stack leaves the stack unchanged.
        activityStack.remove(activity)
    }
}
