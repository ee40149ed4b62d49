/*
 * Shows a reward dialog with two layouts: sources 1 and 2 show up to two reward amounts in
 * groupInfo, and any other source shows one item in groupInfo2, picked by itemType. The
 * companion's show() sets the four public fields before the fragment is shown, so they are ready
 * when onViewCreated reads them. Tapping doubleTv runs onClose, dismisses the dialog and, for
 * sources 1 and 2, posts amounts to Qz3HomeFragment.rewardLiveData. Each pass through
 * onViewCreated also loads a banner ad, spins two light images and pulses the button.
 */
package com.obrato.quiz2.ui.pk

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentManager
import app.base.AuthGate
import app.base.DecimalFormatter as NumberFormatter
import quariLio.AppBootstrap
import app.crypto.StringCodec as ByteStrings
import app.text.doubleOrZero
import app.tracking.logEvent
import app.tracking.logRequestIdEvent
import app.ui.setOnDebouncedClickListener as setOnSingleClick
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.DialogWelfareRewardBinding
import com.obrato.quiz2.ui.pk.LayoutVisibilityUtils.setLayoutVisibility
import com.solroto.base.binding.BindingDialogFragment
import java.math.BigDecimal

class WelFareRewardDialog : BindingDialogFragment<DialogWelfareRewardBinding>() {
    companion object {
        fun show(
            manager: FragmentManager,
            source: Int,
            amounts: Pair<Double, Double>? = null,
            itemType: Int = 0,
            onClose: (() -> Unit)? = null,
        ) {
            WelFareRewardDialog().apply {
                this.onClose = onClose
                this.source = source
                this.itemType = itemType
                this.amounts = amounts
            }.showFragment(manager)
        }
    }

    var amounts: Pair<Double, Double>? = null

    var source = 0

    var onClose: (() -> Unit)? = null

    var itemType = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.dialog_window_anim)
        // The callback and dismissal happen before the LiveData update, and the update happens
        // only for sources 1 and 2. For those sources the posted value may be null when no amounts
        // were given.
        binding.doubleTv.setOnSingleClick {
            onClose?.invoke()
            dismissAllowingStateLoss()
            if (source == 1 || source == 2) {
                Qz3HomeFragment.rewardLiveData.value = amounts
                if (source == 1) logRequestIdEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                if (source == 2) logRequestIdEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            } else {

                logRequestIdEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        if (source == 1 || source == 2) {
            if (source == 1) logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            if (source == 2) logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            binding.groupInfo.visibility = View.VISIBLE
            binding.groupInfo2.visibility = View.INVISIBLE
            // 8 is View.GONE, so an amount of zero takes its row out of the layout rather than
            // leaving a gap. For example, amounts (0.0, 1.5) removes groupHB1 and keeps groupHB2.
            if (amounts?.first.doubleOrZero() == 0.0) binding.groupHB1.setLayoutVisibility(
                8
            )
            if (amounts?.second.doubleOrZero() == 0.0) binding.groupHB2.setLayoutVisibility(
                8
            )
            // The double goes through toString before BigDecimal, so 1.5 becomes BigDecimal("1.5")
            // rather than the exact binary expansion that BigDecimal(double) would give. The
            // formatted value is prefixed with a plus sign.
            binding.tvHB1.text = "+${
                NumberFormatter.instance.formatDecimal(
                    BigDecimal(
                        amounts?.first.doubleOrZero().toString()
                    )
                )
            }"
            binding.tvHB2.text = "+${
                NumberFormatter.instance.formatDecimal(
                    BigDecimal(
                        amounts?.second.doubleOrZero().toString()
                    )
                )
            }"
        } else {
            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            binding.groupInfo.visibility = View.INVISIBLE
            binding.groupInfo2.visibility = View.VISIBLE
            // Only 1 and 2 have their own image, and every other value, including the default 0,
            // falls to the default image.
            when (itemType) {
                1 -> {
                    binding.ivDaojuIv.setImageResource(R.mipmap.ic_daoju_prop_first)
                    binding.tvDaoju.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                }

                2 -> {
                    binding.ivDaojuIv.setImageResource(R.mipmap.ic_daoju_prop_second)
                    binding.tvDaoju.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                }

                else -> {
                    binding.ivDaojuIv.setImageResource(R.mipmap.ic_daoju_prop_default)
                    binding.tvDaoju.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }
        AuthGate.instance.showBannerAd(AppBootstrap.config.rewardAdId, binding.adContainer)
        //shine 动画
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            interpolator = LinearInterpolator()
            // With a linear interpolator, each full 360° turn about the view's centre takes 2000
            // ms at constant speed, repeating forever.
            duration = 2000L
            repeatCount = Animation.INFINITE
            fillAfter = true
        }
        // Assigning the animation here, without calling startAnimation, relies on the default
        // start time, so the spin begins when the view is first drawn.
        binding.lightIV1.animation = rotateAnimation
        val rotateAnimation2 = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 2000L
            repeatCount = Animation.INFINITE
            fillAfter = true
        }
        binding.lightIV2.animation = rotateAnimation2
        val s2 = ObjectAnimator.ofFloat(binding.doubleTv, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 1f, 0.9f, 0.9f, 1f)
        val s3 = ObjectAnimator.ofFloat(binding.doubleTv, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 1f, 0.9f, 0.9f, 1f)

        s2.repeatCount = ObjectAnimator.INFINITE
        s3.repeatCount = ObjectAnimator.INFINITE
        val animatorSet = AnimatorSet()
        // The set's 500 ms overrides each child's duration. The four keyframes 1, 0.9, 0.9, 1
        // split it into three steps of about 167 ms: shrink, hold, grow back.
        animatorSet.duration = 500

        animatorSet.interpolator = LinearInterpolator()

        // Both animators target doubleTv on the properties named by their decoded strings and run
        // side by side, each repeating without end.
        animatorSet.play(s2).with(s3)

        animatorSet.start()

    }

    override fun onBackPressed(): Boolean = true
}
