/*
 * Supplies a callback, a position and an optional view, which onAction passes with the activity to
 * ActivityActions.dispatchAction.
 */
package ui.activity

import android.app.Activity
import android.view.View
import app.callback.ActionCallback

interface ActionTarget {
  fun getCallback(): ActionCallback
  val position: Int
  fun getView(): View?
  fun onAction(arg: Activity) {
    ActivityActions.dispatchAction(arg, this)
  }
}
