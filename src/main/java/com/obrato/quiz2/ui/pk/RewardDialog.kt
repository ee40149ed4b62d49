/*
 * Shows a popup with two reward amounts, hiding the row for any amount that is zero or absent and
 * labelling the others with "+" and the formatted value. The companion show() sets the rewards and
 * the callback before showing the fragment, because onViewCreated reads them once. Clicking the
 * button dismisses the dialog and then runs the callback. Two light images spin without end, and
 * the button pulses through an AnimatorSet kept in a field so that onDestroyView can cancel it.
 */
package com.obrato.quiz2.ui.pk

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentManager
import app.ui.setOnDebouncedClickListener
import com.obrato.quiz2.databinding.Qz3LayoutRewardBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import app.text.doubleOrZero
import app.base.DecimalFormatter as NumberFormatter

class RewardDialog : BindingDialogFragment<Qz3LayoutRewardBinding>() {
    var rewards: Pair<Double, Double>? = null
    var dismissCallback: (() -> Unit)? = null
    private val pulseAnimator = AnimatorSet()
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        // doubleOrZero makes a null pair and a 0.0 value both hide the group; for example, rewards
        // = (5.0, 0.0) hides only groupHB2.
        if (rewards?.first.doubleOrZero() == 0.0) {
            binding.groupHB1.visibility = View.GONE
        }
        if (rewards?.second.doubleOrZero() == 0.0) {
            binding.groupHB2.visibility = View.GONE
        }
        binding.apply {
            // The value goes through toString before toBigDecimal, so the decimal follows Double's
            // printed form; the text is set even for hidden groups.
            tvHB1.text = "+${NumberFormatter.formatDecimal(rewards?.first.doubleOrZero().toString().toBigDecimal())}"
            tvHB2.text = "+${NumberFormatter.formatDecimal(rewards?.second.doubleOrZero().toString().toBigDecimal())}"
        }
        binding.doubleTv.setOnDebouncedClickListener {
            // The dismiss is requested with state loss allowed before the callback runs.
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
        }
        //旋转的动画
        val rotateAnim1 = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnim1.interpolator = LinearInterpolator()
        rotateAnim1.duration = 2000
        // A count of -1 repeats forever; with pivots at 0.5 of the view's own size, each image
        // turns about its centre once every 2000 ms.
        rotateAnim1.repeatCount = -1
        rotateAnim1.fillAfter = true
        binding.lightIV1.animation = rotateAnim1
        val rotateAnim2 = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnim2.interpolator = LinearInterpolator()
        rotateAnim2.duration = 2000
        rotateAnim2.repeatCount = -1
        rotateAnim2.fillAfter = true
        binding.lightIV2.animation = rotateAnim2
        val animatorSet = pulseAnimator
        // Both animators use the property name returned by ByteStrings.decode and run 1 → 0.9 →
        // 0.9 → 1, so the shrunken value holds through the middle of each cycle.
        val animator1 = ObjectAnimator.ofFloat(
            binding.doubleTv, ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            1f,
            0.9f,
            0.9f,
            1f
        )
        val animator2 = ObjectAnimator.ofFloat(
            binding.doubleTv, ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            1f,
            0.9f,
            0.9f,
            1f
        )
        animator1.repeatCount = ValueAnimator.INFINITE // 无限循环动画
        animator2.repeatCount = ValueAnimator.INFINITE // 无限循环动画
        // A duration set on the AnimatorSet overrides each child's duration, so each pulse cycle
        // lasts 500 ms.
        animatorSet.duration = 500 // 每个动画的持续时间为500ms
        animatorSet.interpolator = LinearInterpolator() // 设置插值器为线性插值
        // 将动画添加到AnimatorSet中
        animatorSet.play(animator1).with(animator2)

        // 启动动画
        animatorSet.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the infinite pulse so it does not keep running after the view is destroyed.
        pulseAnimator.cancel()
    }

    companion object {
        /**
         * The fields are assigned before showFragment, because onViewCreated reads them and they
         * are not set anywhere else in this class.
         */
        fun show(fragmentManager: FragmentManager, rewards: Pair<Double, Double>, dismissCallback: () -> Unit) {
            RewardDialog().apply {
                this.dismissCallback = dismissCallback
                this.rewards = rewards
            }.showFragment(fragmentManager)
        }
    }
}
