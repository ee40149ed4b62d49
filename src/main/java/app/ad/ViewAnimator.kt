package app.ad

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.text.DisplayUtils as DimensionHelper

/**
 * Handles animations and view visibility transitions.
 * Responsible for crossfade, slide animations and general visibility management.
 */
object ViewAnimator {
    const val DEBUG = false

    /**
     * Hides hiddenView and crossfades from outView to inView
     * @param outView View to fade out
     * @param hiddenView View to hide
     * @param inView View to fade in
     */
    fun crossFade(outView: View, hiddenView: View, inView: View) {
        hiddenView.visibility = View.GONE

        val fadeIn = ObjectAnimator.ofFloat(inView, View.ALPHA, 1f)
        val fadeOut = ObjectAnimator.ofFloat(outView, View.ALPHA, 0f)
        val backAnimSet = AnimatorSet()
        backAnimSet.playTogether(fadeIn, fadeOut)
        backAnimSet.duration = hiddenView.context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()

        backAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                inView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                outView.visibility = View.GONE
                outView.alpha = 1f
            }
        })

        backAnimSet.start()
    }

    /**
     * Toggles visibility between outView and inView with slide and fade animations
     * @param outView View to slide out
     * @param inView View to slide in; if it is already visible, outView is hidden without animation
     * @param hiddenView View to hide
     */
    fun slideToggle(outView: View, inView: View, hiddenView: View) {
        if (inView.visibility == View.VISIBLE) {
            outView.visibility = View.GONE
            hiddenView.visibility = View.GONE
        }
        else {
            hiddenView.visibility = View.GONE
            val translationYOffset = DimensionHelper.dpToPx(40)

            val fadeInAlpha = ObjectAnimator.ofFloat(inView, View.ALPHA, 0f, 1f)
            val translateInY = ObjectAnimator.ofFloat(inView, View.TRANSLATION_Y, translationYOffset.toFloat(), 0f)
            val fadeOutAlpha = ObjectAnimator.ofFloat(outView, View.ALPHA, 1f, 0f)
            val translateOutY = ObjectAnimator.ofFloat(outView, View.TRANSLATION_Y, 0f, -translationYOffset.toFloat())

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(fadeInAlpha, translateInY, fadeOutAlpha, translateOutY)
            animatorSet.duration = inView.context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()

            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    inView.translationY = 0f
                    outView.translationY = 0f
                    inView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    outView.visibility = View.GONE
                    outView.alpha = 1f
                    inView.translationY = 0f
                    outView.translationY = 0f
                }
            })
            animatorSet.start()
        }
    }

    /**
     * Ensures only shownView is visible, hides hiddenView and otherView
     * @param shownView View to show
     * @param hiddenView View to hide
     * @param otherView View to hide
     */
    fun showOnly(shownView: View, hiddenView: View, otherView: View) {
        shownView.visibility = View.VISIBLE
        hiddenView.visibility = View.GONE
        otherView.visibility = View.GONE
    }
}
