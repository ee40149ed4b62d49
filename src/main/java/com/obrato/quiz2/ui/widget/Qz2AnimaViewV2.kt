/*
 * Flies copies of an image one after another along a curve between two views while a number
 * changes beside them. A public call checks its source view and posts startAnimation. That call
 * cancels any earlier run, fills this layout with itemCount PointFImageView children, and builds
 * one set per child for position, width and height, each starting a fixed step after the one
 * before. A ValueAnimator that lasts until the last child lands passes the changing number to an
 * EventFilter. Everything runs as one shared animatorSet, whose listener blocks touches during the
 * run and clears the children at its end.
 */
package com.obrato.quiz2.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.children

import app.base.AppLog as Logger
import app.inspire.AlphaUpdater
import app.crypto.StringCodec
import event.EventFilter
import app.crypto.StringCodec as ValueFormatter
import app.text.DisplayUtils
import app.text.intOrZero
import app.ui.BezierPointEvaluator
import audio.SoundPlayer

import com.obrato.widget.R

/**
 * 将图片复制为多个子视图，依次沿曲线移动并缩放，同时驱动数值变化
 */

class Qz2AnimaViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyle) {

    /**
     * Number of copies; together with duration it fixes the stagger step, 1000 / 10 = 100 ms
     * between starts.
     */
    private val itemCount = 10
    private val duration: Long = 1000
    private val spacing = DisplayUtils.dpToPx(30) // 控制过渡的聚散位置
    /**
     * Only the latest run is held here, so a new call can cancel the previous one before the
     * children are rebuilt.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * from开始位置，to结束位置
     */
    fun animateFrom(
        imgTo: ImageView?,
        imgFrom: ImageView?,
        oText: TextView?,
        valueFrom: Double,
        valueTo: Double,
        listener: EventFilter?,
        enablePlaySound: Boolean,
        onSkipOrEnd: (() -> Unit)? = null,
    ) {
        // Nothing is animated without a source view; the work is posted so that sizes and screen
        // positions are read on the UI thread after this call returns.
        imgFrom ?: return
        post {
            startAnimation(
                this,
                imgFrom,
                imgTo,
                valueFrom,
                valueTo,
                listener,
                oText,
                onSkipOrEnd,
                enablePlaySound
            )
        }
    }

    // The reward dialog's form: from its icon to the page's icon and text, the count going from targetX to targetY
    // through the page's AlphaUpdater; the last of the dialog's animations plays the sound.
    fun animateFrom(
        sourceIconView: ImageView?,
        iconDrawable: ImageView?,
        text: TextView?,
        targetX: Double,
        targetY: Double,
        alphaUpdater: AlphaUpdater,
        isLast: Boolean,
        onEnd: (() -> Unit)? = null,
    ) = animateFrom(iconDrawable, sourceIconView, text, targetX, targetY, object : EventFilter {
        // Arguments are passed on with iconDrawable as imgTo and sourceIconView as imgFrom, and
        // AlphaUpdater is wrapped as the EventFilter, receiving each animated value unchanged.
        override fun onValueUpdate(view: TextView?, value: Float) = alphaUpdater.onCountTextChanged(view, value)
    }, isLast, onEnd)

    /**
     * Returning true from the listener consumes every touch that reaches this view, while false
     * leaves touches to normal handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchBlocked(block: Boolean) {
        setOnTouchListener { _, _ ->
            block
        }
    }

    private fun playSound(context: Context) {
        // Called once per run from the start listener, and only when enablePlaySound is set.
        SoundPlayer.createAndPrepare(context, R.raw.sound)
    }

    private fun addAnimaViews(i: Int, drawable: Drawable, v: ImageView?) {
        // Clears the copies left by an earlier run so the child count is exactly i, which both the
        // stagger and the counter's duration divide by.
        removeAllViews()
        for (j in 0..<i) {
            PointFImageView(context).apply {
                setImageDrawable(drawable)
                // Only a positive width is copied from v; anything else, including the negative
                // MATCH_PARENT constant, falls back to WRAP_CONTENT, and the height below follows
                // the same rule.
                val width = if (v?.layoutParams?.width.intOrZero() > 0) {
                    v?.layoutParams?.width.intOrZero()
                } else {
                    FrameLayout.LayoutParams.WRAP_CONTENT
                }
                val height = if (v?.layoutParams?.height.intOrZero() > 0) {
                    v?.layoutParams?.height.intOrZero()
                } else {
                    FrameLayout.LayoutParams.WRAP_CONTENT
                }
                val params = LayoutParams(width, height)
                this@Qz2AnimaViewV2.addView(this, params)
            }
        }
    }

    private fun startAnimation(
        view: Qz2AnimaViewV2,
        imgFrom: ImageView,
        imgTo: ImageView?,
        valueFrom: Double,
        valueTo: Double,
        listener: EventFilter?,
        oText: TextView?,
        onSkipOrEnd: (() -> Unit)?,
        enablePlaySound: Boolean,
    ) {
        // Cancelling an AnimatorSet also calls its listener's onAnimationEnd, so the old run
        // removes its children, unblocks touches and invokes its own onSkipOrEnd before new
        // children are added; in the reverse order that end handler would remove the new copies.
        if (animatorSet != null && animatorSet!!.isRunning) {
            animatorSet!!.cancel()
            animatorSet = null
        }
        val boolean = itemCount
        val drawable = imgFrom.drawable
        val wrapAnimator = view
        // The copies take imgFrom's drawable but imgTo's size.
        view.addAnimaViews(boolean, drawable, imgTo)

        //找到起始位置
        val locFrom = IntArray(2)
        // Screen coordinates are used directly as the children's translations, so the start and
        // end points are the top-left corners of the two views on screen.
        imgFrom.getLocationOnScreen(locFrom)
        val pointTrStart = PointF(locFrom[0].toFloat(), locFrom[1].toFloat())

        //找到结束位置
        val locTo = intArrayOf((wrapAnimator.width / 2.0f).toInt(), (wrapAnimator.height / 2.0f).toInt())
        imgTo?.getLocationOnScreen(locTo)
        val pointTrEnd = PointF(locTo[0].toFloat(), locTo[1].toFloat())

        wrapAnimator.children.mapIndexed<View, Animator> { i, view ->
            view.translationX = pointTrEnd.x
            view.translationY = pointTrEnd.y

            //依次进行动画处理
            val duration = wrapAnimator.duration
            // Long division by the child count staggers the starts: 1000 / 10 * i gives 0, 100 and
            // so on up to 900 ms.
            val delay = duration / wrapAnimator.childCount * i
            // 控制点偏向的水平方向取决于起止位置的左右关系
            val evaluatorPointF = BezierPointEvaluator(
                if (pointTrEnd.x <= pointTrStart.x) {
                    PointF(
                        (pointTrStart.x + pointTrEnd.x) / 2 + spacing,
                        (pointTrStart.y + pointTrEnd.y) / 2 + spacing
                    )
                } else {
                    PointF(
                        (pointTrStart.x + pointTrEnd.x) / 2 - spacing,
                        (pointTrStart.y + pointTrEnd.y) / 2 + spacing
                    )
                }
            )
            // The motion runs from pointTrEnd, imgTo's corner, to pointTrStart, imgFrom's corner,
            // on a property whose name StringCodec supplies.
            val orientationPositionAnimator = ObjectAnimator.ofObject(
                view,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                evaluatorPointF,
                PointF(pointTrEnd.x, pointTrEnd.y),
                PointF(pointTrStart.x, pointTrStart.y)
            ).apply {
                startDelay = delay
                this.duration = wrapAnimator.duration
            }

            // Size goes from imgTo's layout size, or imgFrom's when imgTo is null, to imgFrom's,
            // matching the direction of the motion.
            val widthFrom = (imgTo ?: imgFrom).layoutParams.width
            val widthTo = imgFrom.layoutParams.width
            val heightFrom = (imgTo ?: imgFrom).layoutParams.height
            val heightTo = imgFrom.layoutParams.height

            // Logs the four sizes under a tag and labels produced by StringCodec; nothing built
            // here is used by the animation.
            val logTag = StringCodec.decode(byteArrayOf(), byteArrayOf())
            val logBuilder = StringBuilder()
            ValueFormatter.appendDecoded(byteArrayOf(), byteArrayOf(), logBuilder, widthFrom)
            ValueFormatter.appendDecoded(byteArrayOf(), byteArrayOf(), logBuilder, widthTo)
            ValueFormatter.appendDecoded(byteArrayOf(), byteArrayOf(), logBuilder, heightFrom)
            Logger.instance.logMessage(
                logTag,
                logBuilder.append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(heightTo).toString()
            )

            // Width and height share the position's delay and duration, so each copy resizes while
            // it flies.
            val orientationWidthAnimator = ObjectAnimator.ofInt(
                view,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                widthFrom,
                widthTo,
            ).apply {
                startDelay = delay
                this.duration = wrapAnimator.duration
            }
            val orientationHeightAnimator = ObjectAnimator.ofInt(
                view,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                heightFrom,
                heightTo
            ).apply {
                startDelay = delay
                this.duration = wrapAnimator.duration
            }
            return@mapIndexed AnimatorSet().apply {
                playTogether(
                    orientationPositionAnimator,
                    orientationWidthAnimator,
                    orientationHeightAnimator
                )
            }

        }.toMutableList().also {
            val valueAnimator = ValueAnimator.ofFloat(valueFrom.toFloat(), valueTo.toFloat())
            // Lasts until the last copy lands: 1000 + 1000 / 10 * 9 = 1900 ms, the last child's
            // 900 ms delay plus its 1000 ms flight; with no children it is a single duration.
            valueAnimator.duration =
                if (wrapAnimator.childCount == 0) wrapAnimator.duration else
                    (wrapAnimator.duration + wrapAnimator.duration / wrapAnimator.childCount * ((wrapAnimator.childCount - 1).coerceAtLeast(
                        0
                    )))

            // The cast to Float holds because the animator was built with ofFloat; oText may be
            // null and is passed on as it is.
            fun ValueAnimator.onAnimationUpdate() {
                listener?.onValueUpdate(
                    oText,
                    this?.animatedValue as Float
                )
            }

            valueAnimator.addUpdateListener {
                it.onAnimationUpdate()
            }

            it.add(valueAnimator) //追加文字变化
        }.run {
            // The field is replaced before the listener is attached, so a later call can cancel
            // this run.
            wrapAnimator.animatorSet = AnimatorSet()
            wrapAnimator.animatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    wrapAnimator.setTouchBlocked(true)
                    // 添加触摸拦截
                    if (enablePlaySound) {
                        wrapAnimator.playSound(wrapAnimator.context)
                    }
                }


                override fun onAnimationEnd(animation: Animator) {
                    // Also reached on cancel, because AnimatorSet reports cancellation through
                    // onAnimationEnd too, so a skipped run cleans up the same way and still calls
                    // onSkipOrEnd.
                    wrapAnimator.removeAllViews()
                    wrapAnimator.setTouchBlocked(false)
                    // 移除触摸拦截
                    onSkipOrEnd?.invoke()
                }


                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            // playTogether starts every entry at once; the stagger comes only from each child's
            // startDelay.
            wrapAnimator.animatorSet?.playTogether(*this.toTypedArray()) // 并行执行其他动画
            wrapAnimator.animatorSet?.start() // 启动动画
        }
    }
}
