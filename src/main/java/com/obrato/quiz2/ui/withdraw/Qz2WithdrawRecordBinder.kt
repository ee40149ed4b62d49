/*
 * Fills one withdrawal-record row with the creation time, the formatted amount followed by 元, and
 * the status description. Null fields are shown as empty text, and a null amount is shown as zero.
 */
package com.obrato.quiz2.ui.withdraw

import app.base.DecimalFormatter as NumberFormatter
import app.ui.binding.ViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemWithdrawRecordBinding
import com.obrato.quiz2.net.Qz2WithdrawRecordBean

/**
 * 提现记录列表项绑定器
 */
internal class Qz2WithdrawRecordBinder :
    ViewBindingItemBinder<Qz2WithdrawRecordBean, Qz2ItemWithdrawRecordBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemWithdrawRecordBinding>,
        bean: Qz2WithdrawRecordBean
    ) {
        holder.viewBinding.apply {
            tvDesc.text = bean.createdAt ?: ""
            // A null amount becomes 0f, so that row shows the formatted zero followed by 元.
            tvNum.text = "${NumberFormatter.instance.formatFloatPlain(
                bean.amount?.toFloat() ?: 0f
            )}元"
            tvStatus.text = bean.statusDesc ?: ""
        }
    }
}
