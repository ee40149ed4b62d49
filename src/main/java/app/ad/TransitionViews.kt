package app.ad

import android.view.View
import app.util.MainThreadRunner

class TransitionViews(
    var firstView: View,
    var secondView: View,
    var thirdView: View
) : ViewLifecycle {
    override fun onError(s: String?) {
        MainThreadRunner.runOnMainThread {
            ViewTransitions.crossFade(secondView, firstView, thirdView)
        }
    }

    override fun onHide() {
        MainThreadRunner.runOnMainThread {
            ViewTransitions.showOnly(secondView, firstView, thirdView)
        }
    }

    override fun onShow() {
        MainThreadRunner.runOnMainThread {
            ViewTransitions.slideToggle(secondView, firstView, thirdView)
        }
    }
}
