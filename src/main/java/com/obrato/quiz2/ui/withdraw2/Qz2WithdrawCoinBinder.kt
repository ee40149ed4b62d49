/*
 * Renders one withdrawal amount option in a selectable list. The host page, cast to a selection
 * listener, supplies the current index, and the row compares it with its own adapter position to
 * pick the checked or unchecked background, text color and flag visibility. A debounced tap
 * reports the row's position back to the host.
 */
package com.obrato.quiz2.ui.withdraw2

import android.graphics.Color
import android.view.View
import app.ui.ViewUtils
import app.ui.binding.ViewBindingItemBinder
import app.withdraw.WithdrawConfigWrapper
import withdraw.WithdrawSelectListener
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ItemWithdrawCoinBinding

class Qz2WithdrawCoinBinder() : ViewBindingItemBinder<WithdrawConfigWrapper, Qz2ItemWithdrawCoinBinding>() {


    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemWithdrawCoinBinding>,
        data: WithdrawConfigWrapper
    ) {
        // The host page must implement WithdrawSelectListener, or this cast throws
        // ClassCastException.
        val activity = pageInterface as WithdrawSelectListener
        val viewBinding = holder.viewBinding
        viewBinding.tvLabel.text = data.amountText
        val checked = activity.currentIndex() == holder.layoutPosition
        viewBinding.root.setBackgroundResource(if (checked) R.drawable.LiIiLl丨 else R.drawable.L1i)
        viewBinding.tvLabel.setTextColor(if (checked) Color.WHITE else Color.GRAY)
        viewBinding.flag.visibility = if (checked) View.VISIBLE else View.GONE
        ViewUtils.setDebouncedClickListener(viewBinding.root) {
            // layoutPosition is read when the tap happens, not when the row is bound, so a row
            // that has moved still reports its current position.
            activity.onItemSelected(holder.layoutPosition)
        }
    }
}
