/*
 * Binds one withdrawal-amount row in a list. The selected row is the page's progress value, read
 * through a cast to ProgressCallback. A row is checked when its layout position equals progress,
 * and clicking it writes that position back.
 */
package com.obrato.quiz2.ui.withdraw

import androidx.core.view.isVisible
import app.ui.binding.ViewBindingItemBinder
import app.ui.setOnDebouncedClickListener as singleClick
import app.callback.ProgressCallback
import app.callback.WithdrawConfigHolder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ItemWithdrawNormalBinding

class Qz2WithdrawNormalBinder : ViewBindingItemBinder<WithdrawConfigHolder, Qz2ItemWithdrawNormalBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemWithdrawNormalBinding>, data: WithdrawConfigHolder) {
        // The cast throws ClassCastException if the page does not implement ProgressCallback.
        val pageInterface = pageInterface as ProgressCallback
        holder.viewBinding.apply {
            tvLabel.text = data.formattedAmount
            // For example, with progress 2 only the third row shows the check icon and the checked
            // background.
            val checked = pageInterface.progress == holder.layoutPosition
            ivCheck.isVisible = checked
            root.setBackgroundResource(if (checked) R.drawable.qz2_bg_withdraw_item_checked else R.drawable.qz2_bg_withdraw_item_normal)

            root.singleClick {
                // The position is read when the click happens, not when the row is bound.
                pageInterface.progress = holder.layoutPosition
            }
        }
    }
}
