package ui.activity

import android.app.Activity
import android.view.View
import app.callback.ActionCallback

interface ActionTarget {
  val callback: ActionCallback
  val position: Int
  val mView: View?
  fun onAction(arg: Activity) {
    ActivityActions.dispatchAction(arg, this)
  }
}
