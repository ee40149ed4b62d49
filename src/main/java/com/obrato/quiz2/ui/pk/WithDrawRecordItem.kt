/*
 * Binds one withdraw-record row from a WithdrawConfigWrapper, building its title from the current
 * config and styling it by whether the config has any successes.
 */
package com.obrato.quiz2.ui.pk

import app.crypto.StringCodec as ByteStrings
import app.ui.binding.ViewBindingItemBinder
import app.withdraw.WithdrawConfigWrapper
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.LayoutWithdrawRecordBinding

internal class WithDrawRecordItem : ViewBindingItemBinder<WithdrawConfigWrapper, LayoutWithdrawRecordBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutWithdrawRecordBinding>, data: WithdrawConfigWrapper) {
        holder.viewBinding.apply {
            // The position is zero-based, so position 0 appears as 1. If currentConfig is null,
            // string templating prints "null" for both the number and the title.
            titleTv.text = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${data.currentConfig?.position?.plus(1)}${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${data.currentConfig?.withdrawalTitle}"
            // The comparison is on a nullable Int, so a null config or a null count falls to the
            // success branch; only an exact 0 gets the none style.
            if(data.currentConfig?.successNum == 0) {
                titleTv.background = ContextCompat.getDrawable(titleTv.context, R.drawable.bg_record_none)
                titleTv.setTextColor(-5091328)
            } else {
                titleTv.background = ContextCompat.getDrawable(titleTv.context, R.drawable.bg_record_success)
                titleTv.setTextColor(-10066330)
            }
        }
    }
}
