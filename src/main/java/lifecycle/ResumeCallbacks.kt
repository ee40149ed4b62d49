/*
 * Lifecycle callbacks that run the given function each time an observed activity is resumed, and
 * ignore every other lifecycle event.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ResumeCallbacks(val onResumed: () -> Unit) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * This runs on every resume, including returns from the background, so the function may run
     * many times.
     */
    override fun onActivityResumed(activity: Activity) {
        onResumed.invoke()
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
