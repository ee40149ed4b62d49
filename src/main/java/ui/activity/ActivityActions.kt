/*
 * Routes action requests to an ActionCallback's onAction with the activity, view and position;
 * every entry point ends in invokeCallback.
 */
package ui.activity

import android.app.Activity
import android.view.View
import app.callback.ActionCallback

object ActivityActions {
  @JvmStatic
  fun invokeCallback(activity: Activity, callback: ActionCallback, position: Int, clickView: View?) {
    callback.onAction(activity, clickView, position)
  }

  @JvmStatic
  fun invokeCallbackLazy(activity: Activity, callback: ActionCallback, position: Int, viewGetter: () -> View) {
    // The view getter runs immediately, before the callback is invoked, not inside it.
    invokeCallback(activity, callback, position, viewGetter())
  }

  @JvmStatic
  fun dispatchAction(activity: Activity, builder: ActionTarget) {
    invokeCallback(activity, builder.getCallback(), builder.position, builder.getView())
  }
}
