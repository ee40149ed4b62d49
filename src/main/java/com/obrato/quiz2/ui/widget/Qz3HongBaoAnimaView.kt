/*
 * Flies one copy of the target image from each given view's on-screen position to the target
 * image's on-screen position, then clears the copies. startHongBaoAnimation cancels a running set,
 * refills the container with one ImageView per entry, builds a paired X/Y animator for each child
 * and plays all of them together in the AnimatorSet kept in currentAnimator. When that set ends,
 * its listener removes the copies and runs the optional callback; playFlyAnimation wraps each
 * player's view in a ViewState and delegates.
 */
package com.obrato.quiz2.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.children

import app.crypto.StringCodec as ByteStrings
import app.viewstate.ViewState
import audio.SoundPlayer

import com.obrato.quiz2.R
import model.Player

import kotlin.random.Random

class Qz3HongBaoAnimaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Only cleared here when still running, so a finished set stays referenced until the next call
     * replaces it.
     */
    private var currentAnimator: AnimatorSet? = null // 存储当前动画

    fun startHongBaoAnimation(answerButtons: List<ViewState>, targetImg: ImageView, play: Boolean, endAction: (()->Unit)?=null) {
        // 停止并清理现有动画
        currentAnimator?.let {
            if (it.isRunning) {
                // On Android, cancel also reports onAnimationEnd, so the old listener removes its
                // views and runs its endAction before the new children are added.
                it.cancel()
                currentAnimator = null
            }
        }

        val imageSize = answerButtons.size
        val drawable = targetImg.drawable
        fillWithImages(imageSize, drawable)

        // 获取目标图片在屏幕中的实际位置
        val targetLocation = IntArray(2)
        targetImg.getLocationOnScreen(targetLocation)
        val targetX = targetLocation[0].toFloat()
        val targetY = targetLocation[1].toFloat()

        // 获取当前容器中心位置
        val containerCenterX = width / 2f
        val containerCenterY = height / 2f

        // Child i pairs with answerButtons[i] because fillWithImages added exactly
        // answerButtons.size children in that order.
        val animatorSets = children.mapIndexed { i, child ->
            // 没有对应视图时从容器中心出发
            val targetLocation = intArrayOf(containerCenterX.toInt(), containerCenterY.toInt())
            val targetView = answerButtons[i].target
            // When target is null the array keeps the container centre, e.g. a 1080x600 container
            // starts that child at (540, 300).
            targetView?.getLocationOnScreen(targetLocation)

            val startX = targetLocation[0].toFloat()
            val startY = targetLocation[1].toFloat()

            // 设置初始位置
            child.translationX = startX
            child.translationY = startY

            // 创建路径动画
            val pathXAnimator = ObjectAnimator.ofFloat(child, ByteStrings.decode(byteArrayOf(), byteArrayOf()), startX, targetX).apply {
                duration = 1000
                interpolator = DecelerateInterpolator()
            }

            val pathYAnimator = ObjectAnimator.ofFloat(child, ByteStrings.decode(byteArrayOf(), byteArrayOf()), startY, targetY).apply {
                duration = 1000
                interpolator = DecelerateInterpolator()
            }

            // 组合动画
            createTogether(null, pathXAnimator, pathYAnimator)
        }.toList().toTypedArray()

        currentAnimator = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // The sound plays once per call, at the start of the whole set, not once per
                    // child.
                    if(play){
                        playSound()
                    }

                }

                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束时清理所有子视图
                    removeAllViews()
                    endAction?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        currentAnimator?.playTogether(*animatorSets)
        currentAnimator?.start()
    }

    // The PK round's form: red packets fly from the avatars of the given players to targetImg.
    fun playFlyAnimation(players: List<Player>, targetImg: ImageView, play: Boolean) =
        startHongBaoAnimation(players.map { player -> ViewState().also { it.target = player.view } }, targetImg, play)

    private fun playSound(){
        SoundPlayer.createAndPrepare(context, R.raw.hongbao_sound)
    }

    private fun fillWithImages(imageSize: Int, drawable: Drawable) {
        // 添加指定数量的 ImageView
        removeAllViews() // 清除现有子视图
        repeat(imageSize) {
            val imageView = ImageView(context)
            imageView.setImageDrawable(drawable)
            addView(imageView, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ))
        }
    }


    private fun jitter(value: Float, range: Int): Float {
        // nextInt excludes its upper bound, so range 5 adds an offset from -5 to 4.
        return value + Random.nextInt(-range, range)
    }

    private fun jitterValue(value: Float, range: Int): Float {
            return value + Random.nextInt(-range, range)
        }

    private fun randomRotation(): Float {
        // Gives a whole-degree angle from -30 to 29.
        return Random.nextInt(-30, 30).toFloat()
    }

    private fun createTogether(interpolator: Interpolator?,vararg animatorSets: Animator): AnimatorSet {
        val animator = AnimatorSet()
        // The interpolator is set on the group only when given, which overrides each child
        // animator's own interpolator.
        interpolator?.let {
            animator.interpolator = it
        }
        animator.playTogether(*animatorSets)
        return animator
    }

    private fun createSequence( interpolator: Interpolator?,vararg animatorSets: Animator): AnimatorSet {
        val animator = AnimatorSet()
        interpolator?.let {
            animator.interpolator = it
        }
        // Each animator starts only after the previous one ends.
        animator.playSequentially(*animatorSets)
        return animator
    }
}
