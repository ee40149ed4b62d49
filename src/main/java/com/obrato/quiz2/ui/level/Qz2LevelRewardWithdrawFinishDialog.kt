/*
 * Shows a full-screen dialog for a finished level-reward withdrawal. It fills the reward and
 * account texts when the view is created and dismisses through the debounced close icon.
 */
package com.obrato.quiz2.ui.level

import app.account.UserRepository
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogLevelRewardWithdrawFinishBinding
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec
import app.text.ifEmptyGet
import app.text.sizeFirstMatch
import app.ui.setOnDebouncedClickListener

/**
 * 关卡奖励提现完成弹窗
 */
class Qz2LevelRewardWithdrawFinishDialog : BindingDialogFragment<Qz2DialogLevelRewardWithdrawFinishBinding>() {

    companion object {
        fun show(manager: FragmentManager) {
            Qz2LevelRewardWithdrawFinishDialog().showFragment(manager)
        }
    }

    /**
     * Returns true for every back press, which leaves the close icon as the dismiss path set up
     * here.
     */
    override fun onBackPressed() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)

        // The decoded reward text is wrapped in a SpannableString so sizeFirstMatch can apply the
        // 0.5f factor to a second decoded text.
        binding.tvReward.text = SpannableString.valueOf(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .sizeFirstMatch(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0.5f)

        // Shows the stored aliIdentity, or a decoded text when it is empty.
        binding.tvAccount.text = UserRepository.aliIdentity.ifEmptyGet { StringCodec.decode(byteArrayOf(), byteArrayOf()) }

        // dismissAllowingStateLoss lets the tap close the dialog even after the host's state has
        // been saved.
        binding.ivClose.setOnDebouncedClickListener { dismissAllowingStateLoss() }

    }

    override fun isFullScreenStyle() = true
}
