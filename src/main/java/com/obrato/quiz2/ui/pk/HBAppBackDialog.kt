/*
 * Shows a full-screen exit dialog that offers a reward, and lets the user either leave the app or
 * keep going. show() sets rewardText and rewardMode before the dialog is displayed, and
 * onViewCreated reads both values when it fills in the views. rewardMode decides what the right
 * button does: 1 posts to Qz3HomeFragment's live data, and any other value opens the withdraw
 * screen.
 */
package com.obrato.quiz2.ui.pk

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.FragmentManager
import app.base.ActivityNavigator
import app.crypto.StringCodec as ByteStrings
import app.lifecycle2.ActivityStack
import app.text.sizeFirstMatch
import app.ui.setOnDebouncedClickListener
import com.obrato.quiz2.databinding.HbDialogAppBackBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment

/**
 * 功能：退出挽留弹窗，左键关闭所有页面，右键继续
 */
class HBAppBackDialog : BindingDialogFragment<HbDialogAppBackBinding>() {
    var rewardText = ""
    /**
     * Holds 1 unless show() sets another value; onViewCreated and the right button's handler both
     * branch on it.
     */
    var rewardMode: Int = 1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogWindowAnim)
        binding.rootLl.visibility = View.VISIBLE
        binding.tvDesc.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        LayoutVisibilityUtils.setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.groupWithdraw, 0)
        // Both branches pass rewardText to sizeFirstMatch with a factor of 0.3.
        if (rewardMode == 1) {
            binding.tvReward.text = SpannableString.valueOf(rewardText + "")
                .sizeFirstMatch(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0.3f)
        } else {
            binding.tvReward.text = SpannableString.valueOf(rewardText)
                .sizeFirstMatch(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0.3f)
        }
        binding.ivPermission.visibility = View.GONE
        binding.tvRight.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        binding.tvRight.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            // The dialog is dismissed first; then mode 1 sets showDialogLiveData to true and any
            // other mode starts the withdraw activity.
            if (rewardMode == 1) {
                Qz3HomeFragment.showDialogLiveData.value = true
            } else {
                ActivityNavigator.startWithdrawHb(requireContext())
            }
        }
        binding.tvLeft.setOnDebouncedClickListener {
            // Finishes every activity in ActivityStack, and then dismisses this dialog.
            ActivityStack.finishAllActivities()
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }

    companion object {

        //弹窗展示
        fun show(fragmentManager: FragmentManager, rewardText: String, rewardMode: Int) {
            val dialog = HBAppBackDialog()
            // These fields must be set before showFragment, because onViewCreated reads them.
            dialog.rewardText = rewardText
            dialog.rewardMode = rewardMode
            dialog.showFragment(fragmentManager)
        }
    }
}
