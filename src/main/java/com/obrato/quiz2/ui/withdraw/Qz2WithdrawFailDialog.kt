/*
 * Shows a full-screen withdrawal-failure dialog whose content comes only from its arguments
 * bundle. newInstance packs a flag and four strings under decoded keys and stores the confirm
 * callback in a field. onViewCreated reads the same keys back and fills the icon, title, amount,
 * nickname, reason and button views. The confirm button runs the callback and then dismisses the
 * dialog.
 */
package com.obrato.quiz2.ui.withdraw

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import app.account.UserRepository
import app.crypto.StringCodec
import app.text.sizeFirstMatch as makeSizeColor
import app.ui.setOnDebouncedClickListener as singleClick
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogWithdrawFailBinding
import com.solroto.base.binding.BindingDialogFragment

class Qz2WithdrawFailDialog : BindingDialogFragment<Qz2DialogWithdrawFailBinding>() {
    override fun isFullScreenStyle() = true
    override fun onBackPressed() = true
    /**
     * Set only by newInstance and not kept in the arguments, so a dialog created any other way, or
     * recreated by the system, falls back to this no-op.
     */
    private var onConfirm: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)

        // Each key must decode to the same string newInstance uses for that value. A missing
        // string becomes empty through orEmpty, and a missing flag reads as false.
        val refreshUi = requireArguments().getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        val money = requireArguments().getString(StringCodec.decode(byteArrayOf(), byteArrayOf())).orEmpty()
        val reasonTitle = requireArguments().getString(StringCodec.decode(byteArrayOf(), byteArrayOf())).orEmpty()
        val reasonContent = requireArguments().getString(StringCodec.decode(byteArrayOf(), byteArrayOf())).orEmpty()
        val doTip = requireArguments().getString(StringCodec.decode(byteArrayOf(), byteArrayOf())).orEmpty()

        // The flag picks both the icon and the title: true shows the refresh-failure pair, false
        // the plain failure pair.
        if (refreshUi) {
            binding.ivIcon.setImageResource(R.mipmap.qz2_ic_withdraw_refresh_fail)
            binding.tvTitle.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
        } else {
            binding.ivIcon.setImageResource(R.mipmap.qz2_ic_withdraw_fail)
            binding.tvTitle.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
        }
        // Hands the amount text, a decoded match string and the factor 0.3 to sizeFirstMatch to
        // style part of the amount.
        binding.tvMoney.text = SpannableString.valueOf(money + "").makeSizeColor(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0.3f)
        binding.tvNickName.text = UserRepository.nickName
        binding.tvRefuseReason.text = reasonTitle
        binding.tvRefuseDetail.text = reasonContent
        binding.tvConfirm.text = doTip

        // The callback runs before dismissal. dismissAllowingStateLoss avoids the exception a
        // plain dismiss throws after state has been saved.
        binding.tvConfirm.singleClick {
            onConfirm()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(
            refreshUi: Boolean,
            money: String,
            reasonTitle: String,
            reasonContent: String,
            doTip: String,
            onConfirm: () -> Unit,
        ) = Qz2WithdrawFailDialog().apply {
            // Keys and value types here must stay in step with the reads in onViewCreated, or the
            // dialog shows empty fields.
            this.arguments = bundleOf(
                StringCodec.decode(byteArrayOf(), byteArrayOf()) to refreshUi,
                StringCodec.decode(byteArrayOf(), byteArrayOf()) to money,
                StringCodec.decode(byteArrayOf(), byteArrayOf()) to reasonTitle,
                StringCodec.decode(byteArrayOf(), byteArrayOf()) to reasonContent,
                StringCodec.decode(byteArrayOf(), byteArrayOf()) to doTip,
            )
            this.onConfirm = onConfirm
        }
    }
}
