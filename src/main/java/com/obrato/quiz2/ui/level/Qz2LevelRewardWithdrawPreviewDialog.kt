/*
 * Shows a full-screen preview before a level reward is withdrawn. It fills in the account text,
 * spins three reward images, and sends the confirm button to the coin-withdraw screen only when a
 * pending gift exists. Spins started in onViewCreated are cancelled through SpinAnimator.cancelAll
 * in onDestroyView.
 */
package com.obrato.quiz2.ui.level

import app.account.UserRepository
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.ActivityNavigator
import app.base.SpinAnimator
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogLevelRewardWithdrawPreviewBinding
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import kotlinx.coroutines.launch
import app.quiz.reward.RewardRepository
import app.text.ifEmptyGet
import app.tracking.logEvent
import app.ui.setOnDebouncedClickListener

class Qz2LevelRewardWithdrawPreviewDialog: BindingDialogFragment<Qz2DialogLevelRewardWithdrawPreviewBinding>() {
    companion object {
        fun show(fragmentManager: FragmentManager) {
            Qz2LevelRewardWithdrawPreviewDialog().showFragment(fragmentManager)
        }
    }

    override fun isFullScreenStyle(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // cancelAll is not scoped to this dialog, so it stops every SpinAnimator animation that is
        // still running.
        SpinAnimator.cancelAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply { setWindowAnimations(com.obrato.widget.R.style.windowAnimStyle) }
        // When aliIdentity is empty, a decoded fallback string is shown instead.
        binding.tvAccount.text = UserRepository.aliIdentity.ifEmptyGet {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        }
        binding.ivOk.setOnDebouncedClickListener {
            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

            // Running in the view lifecycle scope drops the check if the view is destroyed before
            // hasPendingGift returns.
            viewLifecycleOwner.lifecycleScope.launch {
                // With no pending gift, the click only logs the event and the dialog stays open.
                if (RewardRepository.hasPendingGift()) {
                    val arguments = bundleOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) to true)
                    ActivityNavigator.startWithdrawCoin(requireContext(), arguments)
                    // The coroutine may resume after the state has been saved;
                    // dismissAllowingStateLoss avoids the exception a plain dismiss would throw
                    // then.
                    dismissAllowingStateLoss()
                }
            }
        }
        binding.ivClose.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        // Spins the three reward images one after another
        viewLifecycleOwner.lifecycleScope.launch {
            SpinAnimator.spinOnMain(binding.iv1, R.mipmap.spinFrameA, R.mipmap.spinFrameB)
            SpinAnimator.spinOnMain(binding.iv2, R.mipmap.spinFrameA, R.mipmap.spinFrameB)
            SpinAnimator.spinOnMain(binding.iv3, R.mipmap.spinFrameA, R.mipmap.spinFrameB)
        }
    }

    /**
     * Returning true reports the back press as handled.
     */
    override fun onBackPressed() = true
}
