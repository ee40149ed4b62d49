/*
 * Binds one row of the level-reward list from a TaskItemDisplay: the avatar, level label, task
 * name with its progress, the action button, and either a reward amount or a progress bar.
 * doneFlagValue controls the action tap: 1 does nothing, 2 asks the owning Qz2LevelRewardFragment
 * for a lottery draw, and any other value may log and then runs the configured navigation. Rows
 * are recycled, so each bind resets visibility and the pulse before applying the item's state.
 */
package com.obrato.quiz2.ui.level

import app.account.loadImage
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import app.anim.PulseAnimator
import app.base.AppLog.log as info
import app.ui.binding.ViewBindingItemBinder
import app.quiz.card.TaskItemDisplay
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemLevelRewardBinding
import app.text.clipToRoundedOutline
import app.text.dpToPx
import quariLio.AppBootstrap
import app.ui.setOnDebouncedClickListener

class Qz2LevelRewardBinder : ViewBindingItemBinder<TaskItemDisplay, Qz2ItemLevelRewardBinding>() {
    override fun onViewBindingCreated(viewBinding: Qz2ItemLevelRewardBinding) {
        super.onViewBindingCreated(viewBinding)
        // The rounded clip does not depend on the item, so it is set once per created view rather
        // than on every convert.
        viewBinding.ivAvatar.clipToRoundedOutline(4.dpToPx())
    }

    override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemLevelRewardBinding>,
            item: TaskItemDisplay,
    ) {
        holder.viewBinding.also { b ->
            loadImage(b.ivAvatar)
            b.tvLevel.text = item.labelOrEmpty  // 等级
            // For example, a name with surrounding spaces and progress text 3/5 renders as the
            // trimmed name followed by (3/5).
            b.tvLabel.text = "${item.taskNameOrEmpty.trim()}(${item.progressText})"
            b.tvAction.text = item.statusText
            b.tvAction.setBackgroundResource(item.iconResId)
            b.tvReward.text = item.giftAmountText
            // Cash-gift rows hide the reward text but keep its space (invisible, not gone) and
            // show the progress bar; other rows remove the bar, so a recycled row never keeps the
            // other kind's view.
            if (item.isCashGift) {
                b.tvReward.isInvisible = true
                b.progressBar.isGone = false
                b.progressBar.progress = item.progressPercent
            } else {
                b.tvReward.isInvisible = false
                b.progressBar.isGone = true
            }
            // Clear any pulse left by the previous item on this recycled view; only state 2 starts
            // it again.
            PulseAnimator.stopAnimation(b.tvAction)
            if (item.doneFlagValue == 2) {
                PulseAnimator.pulse(b.tvAction)
            }
            b.tvAction.setOnDebouncedClickListener {
                when (item.doneFlagValue) {
                    1 -> {
                        // nothing to do in this state
                    }

                    // pageInterface is cast to Qz2LevelRewardFragment, so this binder must be
                    // hosted by that fragment.
                    2 -> {
                        (pageInterface as Qz2LevelRewardFragment).requestLottery(
                            item.taskIdKey,
                            item.withdrawIdOrNull,
                            item.isCashGift,
                        )
                    }

                    else -> {
                        // The remaining text is logged only when a withdraw id is present, and
                        // navigation runs either way.
                        item.withdrawIdOrNull?.run { info(item.remainingText) }
                        AppBootstrap.config.onNavigate()
                    }
                }
            }
        }

    }


}
