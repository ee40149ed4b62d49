/*
 * Shows a dialog whose receive button pulses and, when tapped, plays a rewarded video through
 * AuthGate, then passes the reward from RewardRepository to the home screen's live data. The
 * companion show sets the optional callback before the dialog appears, and the callback runs only
 * after the video loads. Close taps are counted in MmkvPreferences. The close button and the
 * non-blocked failure path dismiss the dialog, while the blocked case keeps it open.
 */
package com.obrato.quiz2.ui.pk

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.AuthGate
import app.base.ToastHelper.showToast
import quariLio.AppBootstrap
import com.obrato.quiz2.databinding.QzLayoutFailGiveBinding
import com.solroto.base.binding.BindingDialogFragment
import app.config.DialogHelper
import app.crypto.StringCodec
import kotlinx.coroutines.launch
import app.quiz.reward.RewardRepository
import app.tracking.logEvent as logTap
import app.tracking.logEventWithValue as logTapWithValue
import app.ui.setOnDebouncedClickListener

class FailGiveDialog : BindingDialogFragment<QzLayoutFailGiveBinding>() {

    /**
     * Runs once a reward is received, just before the dismiss; it stays null if the dialog is
     * built without the companion show.
     */
    var callback: (() -> Unit)? = null

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logTap(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        // The pulse starts with the view and never stops by itself, because both animators repeat
        // without end.
        startPulse()
        binding.closeIv.setOnDebouncedClickListener {
            logTapWithValue(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            dismissAllowingStateLoss()
            // Every third close resets the counter and shows the configured dialog
            MmkvPreferences.incrementCount()
            if (MmkvPreferences.count == 3) {
                MmkvPreferences.count = 0
                DialogHelper.show(requireActivity(), AppBootstrap.config.sourceId())
            }
        }
        binding.receiveTv.setOnDebouncedClickListener {
            logTapWithValue(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // lifecycleScope ties the suspended video call to this fragment, so the call is
            // cancelled when the fragment is destroyed.
            lifecycleScope.launch {
                val result = AuthGate.showRewardedVideo(
                    requireActivity(), AppBootstrap.config.configName(), binding.loading.root, true
                )
                // On a load failure no reward is claimed; a blocked result only shows a toast, and
                // any other failure shows a toast and closes the dialog.
                if (!result.loaded) {
                    if (result.blocked) {
                        showToast(requireContext(), StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        showToast(requireContext(), StringCodec.decode(byteArrayOf(), byteArrayOf()))
                        dismissAllowingStateLoss()
                    }
                    return@launch
                }
                val config = RewardRepository.receiveGifts(
                    result,
                    999999,
                    710
                )
                // The callback runs first, then the dismiss is requested, and only then is the
                // reward published to rewardLiveData.
                callback?.invoke()
                dismissAllowingStateLoss()
                Qz3HomeFragment.rewardLiveData.value = config
            }
        }
    }

    fun startPulse() {
        // The set's 500 ms duration applies to both animators, which run together with linear
        // timing. The keyframes 1, 0.9, 0.9, 1 make three segments of about 167 ms each: shrink,
        // hold, return.
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(
            binding.receiveTv,
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            1f, 0.9f, 0.9f, 1f
        )
        val scaleY = ObjectAnimator.ofFloat(
            binding.receiveTv,
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            1f, 0.9f, 0.9f, 1f
        )
        scaleX.repeatCount = -1
        scaleY.repeatCount = -1
        animatorSet.duration = 500
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
    }

    companion object {
        /**
         * The callback is attached before showing, so it is already set when the receive button is
         * tapped.
         */
        fun show(fragmentManager: FragmentManager, callback: () -> Unit) {
            val dialog = FailGiveDialog()
            dialog.callback = callback
            dialog.showFragment(fragmentManager)
        }
    }
}
