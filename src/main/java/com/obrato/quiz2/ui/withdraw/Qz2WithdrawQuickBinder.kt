/*
 * Fills one quick-withdraw row from a WithdrawConfigItem: status label, progress bar, progress
 * text and reward title come straight from the item. Each of the three action icons is shown only
 * when its own flag is set. Taps on the receive icon hand the item to the hosting page's
 * ResultCallback. Taps on the navigate icon call AppBootstrap.config.onNavigate(). All three icons
 * record a tracking event when tapped.
 */
package com.obrato.quiz2.ui.withdraw

import android.view.View
import androidx.core.view.isInvisible
import app.ui.binding.ViewBindingItemBinder
import quariLio.AppBootstrap
import app.callback.ResultCallback
import app.callback.WithdrawConfigItem
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemWithdrawQuickBinding
import app.crypto.StringCodec as ByteStrings
import app.tracking.logEvent
import app.ui.setOnDebouncedClickListener

/**
 * 快捷提现列表项绑定器
 */
internal class Qz2WithdrawQuickBinder :
    ViewBindingItemBinder<WithdrawConfigItem, Qz2ItemWithdrawQuickBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemWithdrawQuickBinding>,
        item: WithdrawConfigItem
    ) {
        val binding = holder.viewBinding
        binding.apply {
            tvLabel.text = item.statusText
            progressBar.progress = item.progressPercent
            tvProgress.text = item.progressLabel
            tvReward.text = item.titleText
            // isInvisible hides the reward title but keeps its space in the layout, whereas the
            // icons below use GONE and collapse.
            tvReward.isInvisible = item.isFinished
            ivReceive.visibility = if (item.isAvailable) View.VISIBLE else View.GONE
            ivNav.visibility = if (item.isInProgress) View.VISIBLE else View.GONE
            ivDone.visibility = if (item.isFinished) View.VISIBLE else View.GONE

            // Listeners are set again on every bind, so a recycled row's clicks act on the item it
            // now shows. The page must implement ResultCallback, or this cast throws.
            ivReceive.setOnDebouncedClickListener {
                (pageInterface as ResultCallback).onResult(item)
                logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            }
            ivNav.setOnDebouncedClickListener {
                AppBootstrap.config.onNavigate()
                logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            }
            ivDone.setOnDebouncedClickListener {
                logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
