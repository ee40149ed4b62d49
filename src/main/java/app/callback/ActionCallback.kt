/*
 * A one-method page callback with a shared no-op default. DEFAULT, Default.instance and
 * Default.callback all return the same object, so a caller can compare against any of them.
 */
package app.callback

import android.app.Activity
import android.view.View

/** 页面动作回调，由 ActionTarget 分发 */
interface ActionCallback {
    fun onAction(activity: Activity, clickView: View?, position: Int)

    /** 不做任何事的默认回调 */
    class Default : ActionCallback {
        override fun onAction(activity: Activity, clickView: View?, position: Int) {}

        companion object {
            val instance = Default()

            val callback: ActionCallback get() = instance
        }
    }

    companion object {
        val DEFAULT: ActionCallback = Default.instance
    }
}
