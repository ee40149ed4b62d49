/*
 * Shows a full-screen dialog that confirms a finished withdrawal. It fills the reward text,
 * passing a second codec string and a 0.5f factor to sizeFirstMatch, and fills the account label,
 * falling back to a codec string when the stored identity is empty. The close icon is the visible
 * way to dismiss it.
 */
package com.obrato.quiz2.ui.hundred

import app.account.UserRepository
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardWithdrawFinishBinding
import com.solroto.base.binding.BindingDialogFragment
import app.text.ifEmptyGet
import app.text.sizeFirstMatch
import app.ui.setOnDebouncedClickListener as onSingleClick
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

internal class Qz2HundredRewardWithdrawFinishDialog : BindingDialogFragment<Qz2DialogHundredRewardWithdrawFinishBinding>() {

    companion object {
        /**
         * Creates a fresh instance with no arguments, so all content comes from onViewCreated.
         */
        fun show(manager: FragmentManager) {
            Qz2HundredRewardWithdrawFinishDialog().showFragment(manager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)

        binding.tvReward.text = SpannableString.valueOf(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            .sizeFirstMatch(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), 0.5f)
        // ifEmptyGet only evaluates the lambda when aliIdentity is empty.
        binding.tvAccount.text = UserRepository.aliIdentity ifEmptyGet { u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) }
        // dismissAllowingStateLoss lets the close still work after state has been saved.
        binding.ivClose.onSingleClick { dismissAllowingStateLoss() }
    }

    /**
     * Returns true for every back press.
     */
    override fun onBackPressed(): Boolean = true

    override fun isFullScreenStyle(): Boolean = true
}
