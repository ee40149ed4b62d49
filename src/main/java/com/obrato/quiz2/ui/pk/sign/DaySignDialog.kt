/*
 * Shows a dialog that runs a three-second countdown and then, or on a button tap, plays a rewarded
 * video and claims a reward from WelfareRepository. The show helper stores the callback and shows
 * the fragment, and onViewCreated wires the close button, the countdown and the sign button. The
 * countdown and the button both lead to requestReward, and the claimStarted flag lets only the
 * first of them start a claim.
 */
package com.obrato.quiz2.ui.pk.sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.AuthGate
import app.base.showToast
import quariLio.AppBootstrap
import app.config.DialogHelper
import app.crypto.StringCodec as ByteStrings
import app.quiz.WelfareRepository
import app.tracking.logEvent as logShowEvent
import app.tracking.logEvent as logSimpleEvent
import app.ui.setOnDebouncedClickListener as setOnDebouncedClick
import com.obrato.quiz2.databinding.QzDaySignDialogBinding
import com.obrato.quiz2.ui.pk.MmkvPreferences
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DaySignDialog : BindingDialogFragment<QzDaySignDialogBinding>() {

    companion object {
        /**
         * onDismiss is invoked only after a successful claim. Closing the dialog or a failed claim
         * does not call it.
         */
        fun show(manager: FragmentManager, onDismiss: (() -> Unit)? = null) {
            DaySignDialog().apply {
                dismissCallback = onDismiss
                showFragment(manager)
            }
        }
    }

    /**
     * Set once and never cleared, so even after a failed attempt, later countdown or button
     * triggers do nothing for this instance.
     */
    var claimStarted = false
    var dismissCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logShowEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        binding.closeIv.setOnDebouncedClick {
            logSimpleEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            // The close count lives in MmkvPreferences rather than in this fragment, so it is
            // shared between dialog instances.
            dismissAllowingStateLoss()

            // Every third close shows the extra dialog and resets the counter
            MmkvPreferences.increaseCloseCount()
            if (MmkvPreferences.closeCount == 3) {
                MmkvPreferences.closeCount = 0
                DialogHelper.show(requireActivity(), AppBootstrap.config.dialogKey)
            }
        }

        // Three-second countdown, then the reward is requested automatically
        lifecycleScope.launch {
            binding.tvTimeDown.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            delay(1000)
            binding.tvTimeDown.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            delay(1000)
            binding.tvTimeDown.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            delay(1000)
            requestReward()
        }
        binding.signBtn.setOnDebouncedClick {
            requestReward()
        }
    }

    /**
     * Suspends on the rewarded video, then claims with its result.
     */
    private fun requestReward() {
        if (claimStarted) {
            return
        }
        claimStarted = true
        logSimpleEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        lifecycleScope.launch {
            val ok = AuthGate.showRewardedVideo(
                requireActivity(),
                AppBootstrap.config.adPlacement,
                binding.loading.root,
                false,
            )

            // An unloaded video ends here with a toast. Nothing is claimed and dismissCallback is
            // skipped.
            if (!ok.loaded) {
                dismissAllowingStateLoss()
                requireContext().showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                return@launch
            }
            // A null result counts as a failed claim.
            val walletData = WelfareRepository.claimSpecialTask(ok)
            if (walletData != null) {
                // The callback runs before dismissal, and only on success.
                dismissCallback?.invoke()
                dismissAllowingStateLoss()
                requireContext().showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            } else {
                dismissAllowingStateLoss()
                requireContext().showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
