/*
 * Shows a reward-unlock dialog. Callers go through show or Factory.show, which store a callback
 * and a pair of amounts on a new instance before showing it. When the view is created, each amount
 * fills its own label and group, a banner ad loads, two light images spin and the unlock button
 * pulses. Tapping that button runs the callback and then dismisses the dialog. The pulse set is
 * kept in a field so onDestroyView can cancel it.
 */
package com.obrato.quiz2.ui.pk

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.DialogUnlockBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.base.DecimalFormatter as AmountFormatter
import app.base.AuthGate
import app.text.doubleOrZero
import quariLio.AppBootstrap
import app.ui.setOnDebouncedClickListener as singleClick
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

class UnLockDialog : BindingDialogFragment<DialogUnlockBinding>() {


    companion object {

        fun show(
            fragmentManager: FragmentManager,
            rewards: Pair<Double?, Double?>,
            onUnlock: (() -> Unit)? = null
        ) {
            // Both fields are set before showFragment, so they are already in place when
            // onViewCreated reads them.
            val dialog = UnLockDialog()
            dialog.onUnlock = onUnlock
            dialog.rewards = rewards
            dialog.showFragment(fragmentManager)
        }

        // Endless mode opens it through this name; the unlock hands the rewards shown on.
        val factory: Factory get() = Factory
    }

    object Factory {
        fun show(
            fragmentManager: FragmentManager,
            rewards: Pair<Double?, Double?>,
            onUnlock: (Pair<Double?, Double?>) -> Unit
        ) = UnLockDialog.show(fragmentManager, rewards.first.doubleOrZero() to rewards.second.doubleOrZero()) {
            onUnlock(rewards)
        }
    }


    var onUnlock: (() -> Unit)?=null
    var rewards: Pair<Double?, Double?>?=null
    private val pulseAnimator = AnimatorSet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogWindowAnim)
        // The callback runs before the dismissal.
        binding.doubleTv.singleClick {
            onUnlock?.invoke()
            dismissAllowingStateLoss()
        }

        // 元素为0的隐藏
        if (rewards?.first.doubleOrZero() == 0.0) {
            binding.groupHB1.visibility = View.GONE
        }
        if (rewards?.second.doubleOrZero() == 0.0) {
            binding.groupHB2.visibility = View.GONE
        }

        // Going through toString before toBigDecimal keeps the short decimal form, so 0.1 formats
        // from BigDecimal("0.1") rather than from the double's full binary expansion. A hidden
        // group's label is still filled.
        binding.tvHB1.text = "+${AmountFormatter.format(rewards?.first.doubleOrZero().toString().toBigDecimal())}"
        binding.tvHB2.text = "+${AmountFormatter.format(rewards?.second.doubleOrZero().toString().toBigDecimal())}"

        AuthGate.showBannerAd(AppBootstrap.config.adSlotId,binding.adContainer)

        //光效旋转动画
        val lightAnimation1 = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // The pivot is the image centre. Linear timing over 2000 ms gives a steady 180 degrees per
        // second, and the rotation repeats forever.
        lightAnimation1.interpolator = LinearInterpolator()
        lightAnimation1.duration = 2000
        lightAnimation1.repeatCount = RotateAnimation.INFINITE
        lightAnimation1.fillAfter = true
        binding.lightIV1.animation = lightAnimation1

        val lightAnimation2 = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        lightAnimation2.interpolator = LinearInterpolator()
        lightAnimation2.duration = 2000
        lightAnimation2.repeatCount = RotateAnimation.INFINITE
        lightAnimation2.fillAfter = true
        binding.lightIV2.animation = lightAnimation2

        val animatorSet = pulseAnimator
        // The animated property name comes from the codec call. The keyframes 1, 0.9, 0.9, 1 are
        // spread over the 500 ms set duration, about 167 ms per segment, and each child repeats
        // indefinitely.
        val drawer1ScaleAnim =
            ObjectAnimator.ofFloat(binding.doubleTv, u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), 1f, 0.9f, 0.9f, 1f)
        val drawer2ScaleAnim =
            ObjectAnimator.ofFloat(binding.doubleTv, u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), 1f, 0.9f, 0.9f, 1f)
        drawer1ScaleAnim.repeatCount = ValueAnimator.INFINITE
        drawer2ScaleAnim.repeatCount = ValueAnimator.INFINITE
        animatorSet.setDuration(500L)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(drawer1ScaleAnim).with(drawer2ScaleAnim)
        animatorSet.start()

    }

    /**
     * Every back press is answered with true. The click handler is the only place where this class
     * dismisses itself.
     */
    override fun onBackPressed(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the infinitely repeating pulse from running on after the view is gone.
        pulseAnimator.cancel()
    }
}
