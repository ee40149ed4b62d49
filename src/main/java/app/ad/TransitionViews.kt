/*
 * Answers the three ViewLifecycle callbacks by running a ViewTransitions call on the main thread,
 * each time passing secondView first, then firstView and thirdView.
 */
package app.ad

import android.view.View
import app.util.MainThread2 as MainThreadRunner
import app.ad.ViewAnimator as ViewTransitions

class TransitionViews(
    var firstView: View,
    var secondView: View,
    var thirdView: View
) : ViewLifecycle {
    /**
     * The error text is ignored; only the transition runs.
     */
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
