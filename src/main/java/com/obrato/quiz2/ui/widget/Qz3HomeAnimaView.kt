/*
 * Flies a row of small copies of an image from one view's screen position to the image's own, for
 * the home and endless screens. animateChildren clears any running run, adds the copies, builds
 * one translation pair per copy with a longer duration for each, and starts them all in one shared
 * AnimatorSet. The single animatorSet field holds the current run. Its listener plays the sound at
 * start, removes the copies and calls the callback at end.
 */
package com.obrato.quiz2.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import app.crypto.StringCodec
import app.text.DisplayUtils
import audio.SoundPlayer
import com.obrato.quiz2.R
import kotlin.random.Random

class Qz3HomeAnimaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    , defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var animatorSet: AnimatorSet? = null

    /**
     * Adds [childCount] copies of [image]'s drawable and moves each one from the screen
     * position of [toRelate] to that of [image], each copy taking 200 ms longer than the last.
     */
    fun animateChildren(
        childCount: Int, toRelate: View, image: ImageView
        , withSound: Boolean, act: (() -> Unit)? = null
    ) {
        // Cancelling an Animator also calls onAnimationEnd, so the old run's listener removes its
        // copies and calls its callback. That has to happen before addImageViews, or it would
        // remove the new copies too.
        if (animatorSet?.isRunning == true) {
            animatorSet?.cancel()
            animatorSet = null
        }
        val drawable = image.getDrawable()
        addImageViews(childCount, drawable)
        val fromLocation = intArrayOf(0, 0)
        // Screen coordinates become translations relative to this layout's top-left. The copies
        // match the screen points when this view's origin sits at the screen origin.
        image.getLocationOnScreen(fromLocation)
        val fromX = fromLocation[0].toFloat()
        val fromY = fromLocation[1].toFloat()
        val centerX = width / 2f
        val centerY = height / 2f
        var index = 200
        val toLocation = intArrayOf(centerX.toInt(), centerY.toInt())
        // Children are taken in the order they were added. With childCount 3, the pairs last 200,
        // 400 and 600 ms, so the whole set ends after 600 ms.
        val animArr = this.children.toList().mapIndexed { idx, view ->
            toLocation[0] = centerX.toInt()
            toLocation[1] = centerY.toInt()
            toRelate.getLocationOnScreen(toLocation)
            val toX = toLocation[0].toFloat()
            val toY = toLocation[1].toFloat()
            // Placing each copy at the start point first keeps it from showing at 0,0 before its
            // first frame.
            view.translationX = toX
            view.translationY = toY
            val jitterness = DisplayUtils.dpToPx(20.0)
            jitterX(toX, jitterness)
            jitterY(toY, jitterness)
            val ofx = ObjectAnimator.ofFloat(view
                , StringCodec.decode(byteArrayOf(), byteArrayOf()), toX, fromX).apply {
                duration = index.toLong()
                interpolator = DecelerateInterpolator()
            }
            val ofy = ObjectAnimator.ofFloat(view
                , StringCodec.decode(byteArrayOf(), byteArrayOf())
                , toY, fromY).apply {
                duration = index.toLong()
                interpolator = DecelerateInterpolator()
            }
            index += 200
            // A null interpolator leaves each animator's own DecelerateInterpolator in place.
            playTogether(null, ofx, ofy)
        }.toTypedArray()

        animatorSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    if (withSound) playSound()
                }

                override fun onAnimationEnd(p0: Animator) {
                    // This runs on both normal end and cancel, so the copies never outlive a run.
                    removeAllViews()
                    act?.invoke()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
        }
        animatorSet?.playTogether(*animArr)
        animatorSet?.start()
    }

    // The name the home calls it by.
    fun playFlyAnimation(childCount: Int, toRelate: View, image: ImageView, withSound: Boolean, act: (() -> Unit)? = null) =
        animateChildren(childCount, toRelate, image, withSound, act)

    // Endless mode's name for it: the sound only if asked, then the listener.
    fun startAnimation(childCount: Int, toRelate: View, image: ImageView, isRepetition: Boolean, setOnAnimEndListener: (() -> Unit)? = null) =
        animateChildren(childCount, toRelate, image, isRepetition, setOnAnimEndListener)

    private fun jitterX(x: Float, jitterness: Int): Float = Random.nextInt(-jitterness, jitterness) + x
    private fun jitterY(y: Float, jitterness: Int): Float = Random.nextInt(-jitterness, jitterness) + y
    /**
     * Clearing first keeps the child count equal to childCount. A zero or negative count adds
     * nothing. Every copy shares the one Drawable and is 32 dp square.
     */
    private fun addImageViews(childCount: Int, drawable: Drawable) {
        removeAllViews()
        for (i in 0 until childCount) {
            ImageView(context).apply {
                setImageDrawable(drawable)
                addView(this, LayoutParams(DisplayUtils.dpToPx(32.0), DisplayUtils.dpToPx(32.0)))
            }
        }
    }

    /**
     * The interpolator is applied only when it is not null, so passing null keeps the inner
     * animators' settings.
     */
    private fun playTogether(interpolator: Interpolator?, vararg animators: Animator): AnimatorSet {
        return AnimatorSet().apply {
            if (interpolator != null) {
                this.interpolator = interpolator
            }
            playTogether(*animators)
        }
    }

    private fun randomAngle() = Random.nextInt(-30, 30).toFloat()
    private fun playSequentially(
        interpolator: Interpolator?,
        vararg animators: Animator
    ): AnimatorSet {
        return AnimatorSet().apply {
            if (interpolator != null) {
                this.interpolator = interpolator
            }
            playSequentially(*animators)
        }
    }

    /**
     * This is reached only from onAnimationStart when withSound is true, so it runs once per
     * started run.
     */
    private fun playSound() {
        SoundPlayer.createAndPrepare(context, R.raw.home_anim_sound)
    }
}
