/*
 * Shows the full-screen result of a lottery draw. show flattens the reward bean into two ints in
 * the fragment arguments, converting raffleType and raffleRewardNum with intOrZero. onViewCreated
 * reads the ints back to pick an icon and text: type 8 or a zero amount gets the other-reward icon
 * and fixed text, and any other pair shows the amount with a decoded suffix. Only the OK button's
 * handler dismisses the dialog here.
 */
package com.obrato.quiz2.ui.level

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogChoujiangRewardBinding
import com.obrato.quiz2.net.Qz2LevelLotteryBean
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import app.text.intOrZero
import app.ui.setOnDebouncedClickListener

/**
 * Shows the result of a lottery draw: the reward type and the reward amount.
 */
class Qz2ChouJiangRewardDialog : BindingDialogFragment<Qz2DialogChoujiangRewardBinding>() {
    companion object ChouJiangRewardLauncher {
        fun show(manager: FragmentManager, raffleBeanData: Qz2LevelLotteryBean) {
            val dialog = Qz2ChouJiangRewardDialog()
            // Only the two ints are stored, not the bean itself, so the dialog depends on nothing
            // else from the bean after recreation.
            dialog.arguments = bundleOf(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) to raffleBeanData.raffleType.intOrZero(),
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) to raffleBeanData.raffleRewardNum.intOrZero()
            )
            dialog.showFragment(manager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog)?.also {
            it.window?.setWindowAnimations(com.obrato.widget.R.style.dialog_window_animation)
        }
        val rewardType = requireArguments().getInt(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        // Bundle.getInt returns 0 for a missing key, and a 0 amount also leads to the fixed-text
        // branch below.
        val extraNum = requireArguments().getInt(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        // Type 8 or an amount of zero gets the fixed text instead of the amount
        if (rewardType == 8 || extraNum == 0) {
            binding.ivIcon.setImageResource(com.obrato.quiz2.R.mipmap.qz2_ic_reward_other)
            binding.tvContent.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        } else {
            binding.ivIcon.setImageResource(com.obrato.quiz2.R.mipmap.qz2_ic_reward_amount)
            // For example, rewardType 1 with extraNum 50 shows 50 followed by the decoded suffix;
            // negative amounts also land here because only zero is tested.
            binding.tvContent.text = buildString {
                append(extraNum)
                append(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        binding.tvOk.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }


    override fun onBackPressed(): Boolean = true
    override fun isFullScreenStyle(): Boolean = true
}
