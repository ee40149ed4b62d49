/*
 * Plays a burst of small copies of one ImageView's drawable that fly to another ImageView's
 * on-screen position and then disappear. playFlyAnimation fills this layout with the copies and
 * gives each copy an ObjectAnimator driven by AnimaParamEvaluator. It runs all of them in one
 * AnimatorSet, whose listener may play a sound at the start and removes the copies at the end.
 * Each evaluated AnimaParam is written back onto an AnimaImageView through its animaParam
 * property.
 */
package com.obrato.quiz2.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.FloatRange
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import app.text.DisplayUtils
import audio.SoundPlayer
import com.obrato.widget.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

internal class Qz2HongBaoAnimaViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the set from the latest playFlyAnimation call, so that a new call can cancel a run
     * that is still going.
     */
    private var animatorSet: AnimatorSet? = null

    private fun addImageViews(count: Int, drawable: Drawable) {
        // Clears the copies from any earlier run, so the child count always equals count.
        removeAllViews()
        for (index in 0 until count) {
            val imageView = AnimaImageView(context).apply {
                setImageDrawable(drawable)
            }
            addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun playFlyAnimation(
        count: Int,
        fromImageView: ImageView,
        toImageView: ImageView,
        playSound: Boolean,
        doneAction: (() -> Unit)? = null
    ) {
        // 清除
        if (animatorSet?.isRunning == true) {
            // Cancelling ends the old set before the new copies are added. Animator.cancel also
            // delivers onAnimationEnd, so the old listener's removeAllViews runs here and cannot
            // wipe the new copies.
            animatorSet?.cancel()
            animatorSet = null
        }
        // 添加 ImageView
        val fromDrawable = fromImageView.drawable
        addImageViews(count = count, drawable = fromDrawable)
        // 动画参数
        val location = IntArray(2)
        toImageView.getLocationOnScreen(location)
        // Offsets the target's screen position by half the size difference, so a copy the size of
        // the source ends centred on the target.
        val toX = location[0].toFloat() + (toImageView.width - fromImageView.width) / 2f
        val toY = location[1].toFloat() + (toImageView.height - fromImageView.height) / 2f

        val location2 = IntArray(2)
        location2[0] = (this.width / 2f).toInt()
        location2[1] = (this.height / 2f).toInt()
        fromImageView.getLocationOnScreen(location2)


        val fromX = location2[0].toFloat()
        val fromY = location2[1].toFloat()

        // 动画
        val animatorArray: Array<out Animator> = children.mapIndexed { index, view ->
            view.translationX = fromX
            view.translationY = fromY
            val fromParams = AnimaParam(
                alpha = 1f,
                rotation = 0f,
                translationX = fromX,
                translationY = fromY,
                width = 0,
                height = 0
            )
            val toParams = AnimaParam(
                alpha = 0f,
                rotation = 0f,
                translationX = toX,
                translationY = toY,
                width = 0,
                height = 0
            )
            val evaluator = AnimaParamEvaluator(index)

            val duration = 1000L
            ObjectAnimator.ofObject(
                view,
                u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                evaluator,
                fromParams,
                toParams
            ).apply {
                // Staggers the starts evenly across one duration, using integer division. With
                // count 4 the delays are 0, 250, 500 and 750 ms, so the whole set lasts about 1750
                // ms. If count is 0 there are no children, and this line never runs.
                startDelay = duration / childCount * index
                this.duration = duration
            }
        }.toList().toTypedArray()

        animatorSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                // The listener sits on the set rather than on each animator, so the sound is
                // requested once per run.
                override fun onAnimationStart(animation: Animator) {
                    if (playSound) {
                        playSound()
                    }
                }

                // Removes the copies before doneAction runs, so the callback sees an empty layout.
                override fun onAnimationEnd(animation: Animator) {
                    removeAllViews()
                    doneAction?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        animatorSet?.playTogether(*animatorArray)
        animatorSet?.start()
    }

    private fun playSound() {
        SoundPlayer.createAndPrepare(context, R.raw.hongbao_sound)
    }

    @Keep
    internal class AnimaImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
    ) : AppCompatImageView(context, attrs) {

        // 减少混淆问题
        @Suppress("unused")
        var animaParam: AnimaParam
            get() = AnimaParam(
                alpha = alpha,
                rotation = rotation,
                translationX = translationX,
                translationY = translationY,
                width = layoutParams.width,
                height = layoutParams.height
            )
            set(value) {
                alpha = value.alpha
                rotation = value.rotation
                translationX = value.translationX
                translationY = value.translationY
                layoutParams.width = value.width
                layoutParams.height = value.height
            }
    }

    internal data class AnimaParam(
        @FloatRange(from = 0.0, to = 1.0) val alpha: Float,
        val rotation: Float,
        val translationX: Float,
        val translationY: Float,
        val width: Int,
        val height: Int
    )

    /**
     * The index picks the sway direction, so neighbouring copies swing opposite ways.
     */
    internal class AnimaParamEvaluator(private val index: Int) : TypeEvaluator<AnimaParam> {
        override fun evaluate(
            fraction: Float,
            startValue: AnimaParam?,
            endValue: AnimaParam?
        ): AnimaParam {
            // Returns all-zero params when either end is missing, which also sets width and height
            // to 0.
            if (startValue == null || endValue == null) {
                return AnimaParam(alpha = 0f, rotation = 0f, translationX = 0f, translationY = 0f, width = 0, height = 0)
            }
            val f: Double

            // Odd copies use cos(x + π/2), which equals -sin(x). At fraction 0.25, an even copy
            // sways +20 dp and an odd copy sways -20 dp. Both sways are back at 0 at fractions 0,
            // 0.5 and 1.
            if (index % 2 == 0) {
                // sin
                f = sin(fraction * PI * 2 * 1)
            } else {
                // cos
                f = cos(fraction * PI * 2 * 1 + PI / 2)
            }
            val z = DisplayUtils.dpToPx(20) * f.toFloat()

            // Moves in a straight line. For example, going from x 100 to x 300 at fraction 0.5
            // gives 200 before the sway is added.
            val dx = (endValue.translationX - startValue.translationX) * fraction
            val dy = (endValue.translationY - startValue.translationY) * fraction

            // The fade is quadratic in fraction. Going from alpha 1 to alpha 0, fraction 0.5 gives
            // 0.75, so most of the fading happens near the end.
            val alpha = ((endValue.alpha - startValue.alpha) * (fraction * fraction) + startValue.alpha)
            // Rotation and size ignore the start and end params. Every frame uses rotation 0 and a
            // fixed size of 30 × 35 dp.
            return AnimaParam(
                alpha = alpha,
                rotation = 0f,
                translationX = startValue.translationX + dx + z,
                translationY = startValue.translationY + dy,
                width = DisplayUtils.dpToPx(30),
                height = DisplayUtils.dpToPx(35),
            )
        }
    }
}
