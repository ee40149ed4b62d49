/*
 * Shows a full-screen preview before a withdrawal. It displays the account with a codec fallback,
 * spins three images in turn, and on confirm logs an event. Only when RewardRepository reports a
 * received gift does it then open the withdraw-coin screen with one boolean flag, dismiss itself
 * and finish the host activity. Both coroutines use the view lifecycle scope, so they end with the
 * view, and onDestroyView also calls SpinAnimator.cancelAll.
 */
package com.obrato.quiz2.ui.hundred

import app.account.UserRepository
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.base.ActivityNavigator
import app.base.SpinAnimator
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardWithdrawPreviewBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch
import app.quiz.reward.RewardRepository
import app.text.ifEmptyGet
import app.tracking.logEventWithId
import app.ui.setOnDebouncedClickListener as onSingleClick
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

internal class Qz2HundredRewardWithdrawPreviewDialog : BindingDialogFragment<Qz2DialogHundredRewardWithdrawPreviewBinding>() {

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops spins started on iv1 to iv3 so they don't run past the destroyed view.
        SpinAnimator.cancelAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)

        binding.tvAccount.text = UserRepository.aliIdentity ifEmptyGet { u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) }
        binding.ivOk.onSingleClick {
            logEventWithId(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            // The gift check runs in a coroutine. If it returns false, the click only logs the
            // event.
            viewLifecycleOwner.lifecycleScope.launch {
                if (RewardRepository.hasReceivedGift()) {
                    val args = bundleOf(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) to true)
                    // Navigation happens before the dialog and activity close, while
                    // requireContext still has an attached context.
                    ActivityNavigator.startWithdrawCoin(requireContext(), args)
                    dismissAllowingStateLoss()
                    requireActivity().finish()
                }
            }
        }
        binding.ivClose.onSingleClick { dismissAllowingStateLoss() }

        viewLifecycleOwner.lifecycleScope.launch {
            // The three calls run in order within one coroutine, so any suspension in spinOnMain
            // delays the next image.
            SpinAnimator.spinOnMain(binding.iv1, R.mipmap.qz2_hundred_spin_start, R.mipmap.qz2_hundred_spin_end)
            SpinAnimator.spinOnMain(binding.iv2, R.mipmap.qz2_hundred_spin_start, R.mipmap.qz2_hundred_spin_end)
            SpinAnimator.spinOnMain(binding.iv3, R.mipmap.qz2_hundred_spin_start, R.mipmap.qz2_hundred_spin_end)
        }
    }

    override fun onBackPressed(): Boolean = true

    override fun isFullScreenStyle(): Boolean = true
}
