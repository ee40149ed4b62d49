/*
 * Draws one tier of a withdrawal progress row. Each item compares its adapter position with the
 * host's current index and item count to choose its icon, arrow, left and right connector
 * backgrounds, text colors and tip background. Rows before the current index, the current row and
 * later rows are styled differently, and the first and last positions get their own connector
 * drawables. The checked row's tip bobs while attached, and a tap reports the position through
 * onItemChecked.
 */
package com.obrato.quiz2.ui.withdraw2

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.crypto.StringCodec as ByteStrings
import app.ui.binding.ViewBindingItemBinder
import app.withdraw.WithdrawCallback
import app.withdraw.WithdrawItem
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ItemWithdrawHbBinding
import com.obrato.quiz2.ui.pk.ViewVisibility

class Qz2WithdrawHBBinder() : ViewBindingItemBinder<WithdrawItem, Qz2ItemWithdrawHbBinding>() {


    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemWithdrawHbBinding>,
        item: WithdrawItem,
    ) {
        // The host page must implement WithdrawCallback, or this cast fails.
        val withdrawHBActivity = pageInterface as WithdrawCallback
        val isCheck = withdrawHBActivity.currentIndex() == holder.layoutPosition
        val viewBinding = holder.viewBinding

        // With currentIndex 2 and size 4, positions 0 and 1 take the first image and positions 2
        // and 3 take the second.
        if (holder.layoutPosition < withdrawHBActivity.currentIndex()) {
            viewBinding.sunIV.setImageResource(R.mipmap.l丨L丨1丨)
        } else {
            viewBinding.sunIV.setImageResource(R.mipmap.丨丨1Il丨l丨)
        }
        viewBinding.jiantouIv.visibility = if (isCheck) View.VISIBLE else View.GONE
        // For the last position this runs after the checked-based visibility above.
        if (holder.layoutPosition == withdrawHBActivity.size - 1) {
            ViewVisibility.applyVisibility(byteArrayOf(), byteArrayOf(), viewBinding.jiantouIv, View.GONE)
        }

        // The row just before the current index gets a distinct right connector, with a separate
        // drawable when that row is also the last one.
        if (holder.layoutPosition == withdrawHBActivity.currentIndex() - 1) {
            if (holder.layoutPosition == withdrawHBActivity.size - 1) {
                viewBinding.rightView.setBackgroundResource(R.drawable.LL丨)
            } else {
                viewBinding.rightView.setBackgroundResource(R.drawable.IIIil1l1)
            }

        } else {
            if (holder.layoutPosition == withdrawHBActivity.size - 1) {
                viewBinding.rightView.setBackgroundResource(R.drawable.l丨li11)
            } else {
                viewBinding.rightView.setBackgroundResource(R.drawable.iLli111Ll)
            }
        }

        // leftView is set only here and in the block below, so only for positions at or before the
        // current index, and position 0 gets its own drawable.
        if (holder.layoutPosition == withdrawHBActivity.currentIndex()) {
            if (holder.layoutPosition == 0) {
                viewBinding.leftView.setBackgroundResource(R.drawable.iil1i1L)
            } else {
                viewBinding.leftView.setBackgroundResource(R.drawable.IIIil1l1)
            }
        }


        // This runs after the right-connector choice above and overrides it. With current 2 and
        // size 4, row 0 first gets iLli111Ll and is then reassigned IIIil1l1 here.
        if (holder.layoutPosition < withdrawHBActivity.currentIndex()) {
            if (holder.layoutPosition == 0) {
                viewBinding.leftView.setBackgroundResource(R.drawable.iil1i1L)
            } else {
                viewBinding.leftView.setBackgroundResource(R.drawable.IIIil1l1)
            }
            if (holder.layoutPosition == withdrawHBActivity.size - 1) {
                viewBinding.rightView.setBackgroundResource(R.drawable.LL丨)
            } else {
                viewBinding.rightView.setBackgroundResource(R.drawable.IIIil1l1)
            }
        }


        viewBinding.tvLabel.text = item.redRatioText

        // isCheck is captured at bind time. When tipLl attaches, that value decides whether the
        // tip starts bobbing or has its animation cleared.
        viewBinding.tipLl.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (isCheck) {
                    // The tip moves vertically between 10 and -10 pixels, reversing every 800 ms
                    // with no end.
                    val animation = TranslateAnimation(
                        0f,
                        0f,
                        10f,
                        -10f,
                    )
                    animation.run {
                        repeatCount = Animation.INFINITE
                        duration = 800
                        repeatMode = Animation.REVERSE
                        viewBinding.tipLl.startAnimation(animation)
                    }
                } else {
                    viewBinding.tipLl.clearAnimation()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })

        // Checked rows use white and all other rows an opaque orange. toInt is needed because the
        // hex literal exceeds Int range and is a Long.
        var textColor = if (isCheck) Color.WHITE else 0xFFB25000.toInt()
        viewBinding.tvLabel.setTextColor(textColor)
        viewBinding.tvLocked.setTextColor(textColor)
        // The level label is the decoded prefix followed by the item's minimum level.
        viewBinding.tvLevel.text = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}${item.minLevel}"
        var resource = if (isCheck) R.mipmap.Ii丨LlL1 else R.mipmap.Lll
        viewBinding.tipLl.setBackgroundResource(resource)
        ViewVisibility.applyVisibility(byteArrayOf(), byteArrayOf(), viewBinding.mask, View.GONE)
        // Unlike the coin binder, this listener is not debounced. The position is read when the
        // click happens.
        viewBinding.root.setOnClickListener { withdrawHBActivity.onItemChecked(holder.layoutPosition) }
    }
}
