/*
 * Shows a result dialog that back presses don't close, offering two choices. The double button
 * plays a rewarded video through AuthGate: if it loaded, the dialog closes and passes the result
 * to the callback given to show, and if it was blocked the host activity finishes after a toast.
 * The cancel button consumes energy, bumps a shared counter and finishes the activity, showing an
 * extra dialog first on every third cancel. While the dialog is open, two light images spin
 * without end and the double button pulses until onDestroyView cancels the pulse.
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
import androidx.lifecycle.lifecycleScope
import app.base.AuthGate
import app.base.ToastHelper
import quariLio.AppBootstrap
import com.obrato.quiz2.databinding.Qz3SuccessDialogBinding
import com.solroto.base.binding.BindingDialogFragment
import app.config.AdLoader
import app.config.DialogHelper
import app.crypto.StringCodec
import kotlinx.coroutines.launch
import app.tracking.logEvent as trackEvent
import app.tracking.logEvent as trackPageView
import app.ui.setOnDebouncedClickListener

class SuccessDialog : BindingDialogFragment<Qz3SuccessDialogBinding>() {

    /**
     * Set by show and invoked only when the rewarded video reports loaded; as a plain property it
     * is not restored if the system recreates the fragment.
     */
    var resultCallback: ((AdLoader.Result2) -> Unit)? = null
    /**
     * One set per fragment instance, started in onViewCreated and cancelled in onDestroyView.
     */
    private val pulseAnimator = AnimatorSet()

    /**
     * Always reports the back press as handled, leaving the two buttons as the way out.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        binding.doubleTv.setOnDebouncedClickListener {
            trackPageView(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // The ad call suspends, so it runs in lifecycleScope and is cancelled if the
            // fragment's lifecycle ends.
            lifecycleScope.launch {
                val result = AuthGate.showRewardedVideo(requireActivity(), AppBootstrap.config.adUnitId(), binding.videoLoading.root, usePreCheck = true)
                // The dialog is dismissed before the callback runs; if the result is neither
                // loaded nor blocked, nothing happens and the user can tap again.
                if (result.loaded) {
                    dismissAllowingStateLoss()
                    resultCallback?.invoke(result)
                } else if (result.blocked) {
                    ToastHelper.showToast(requireContext(), StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    requireActivity().finish()
                }
            }
        }

        binding.cancelTv.setOnDebouncedClickListener {
            trackPageView(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // Energy is consumed before the count check, so every cancel costs energy whether or
            // not the extra dialog appears.
            EnergyManager.consume()

            MmkvPreferences.incrementCount()
            // The count cycles 1, 2, 3: on the third cancel it resets to 0 and the activity
            // finishes only once the helper dialog is dismissed, while on the first and second it
            // finishes at once.
            if (MmkvPreferences.count == 3) {
                MmkvPreferences.count = 0
                DialogHelper.show(
                    activity = requireActivity(),
                    placementId = AppBootstrap.config.dialogPlacement(),
                    onDismiss = { requireActivity().finish() }
                )
            } else {
                requireActivity().finish()
            }
        }

        AuthGate.showBannerAd(
            AppBootstrap.config.pageId(),
            binding.adContainer,
        )

        binding.lightIV1.let {
            // Pivots of 0.5 relative to self turn the image about its centre, one full turn per
            // 2000 ms, linear and repeating forever.
            val rotateAnimation = RotateAnimation(
                0f,
                360f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )

            val lin = LinearInterpolator() //设置动画匀速运动

            rotateAnimation.interpolator = lin
            rotateAnimation.duration = 2000
            rotateAnimation.repeatCount = -1 //设置重复次数
            rotateAnimation.fillAfter = true
            it.animation = rotateAnimation
        }


        // Same spin as lightIV1, so both images turn in step.
        binding.lightIV2.let {
            val rotateAnimation = RotateAnimation(
                0f,
                360f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )

            val lin = LinearInterpolator() //设置动画匀速运动

            rotateAnimation.interpolator = lin
            rotateAnimation.duration = 2000
            rotateAnimation.repeatCount = -1 //设置重复次数
            rotateAnimation.fillAfter = true
            it.animation = rotateAnimation
        }

        // Two animators on doubleTv, one per property name, each going 1.0 to 0.9, holding, then
        // back to 1.0, which makes a shrink-and-return pulse.
        pulseAnimator.let { animatorSet ->
            val xAnimator: ValueAnimator =
                ObjectAnimator.ofFloat(
                    binding.doubleTv,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    1.0f,
                    0.9f,
                    0.9f,
                    1.0f
                )
            val yAnimator: ValueAnimator =
                ObjectAnimator.ofFloat(
                    binding.doubleTv,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    1.0f,
                    0.9f,
                    0.9f,
                    1.0f
                )
            xAnimator.repeatCount = -1
            yAnimator.repeatCount = -1
            // The set's 500 ms duration applies to each child, so one pulse lasts 500 ms; the
            // repeat count sits on the children, since AnimatorSet itself has none.
            animatorSet.duration = 500
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.play(xAnimator).with(yAnimator)
            animatorSet.start()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the endlessly repeating animators would keep updating doubleTv after its
        // view is gone.
        pulseAnimator.cancel()
    }

    companion object {
        /**
         * The callback is assigned before showFragment, so it is already set before any click can
         * happen.
         */
        fun show(fragmentManager: FragmentManager, resultCallback: (AdLoader.Result2) -> Unit) {
            SuccessDialog().apply {
                this.resultCallback = resultCallback
            }.showFragment(fragmentManager)
        }
    }

}
