/*
 * Fills one task row from a TaskItem: its title, progress bar and text, and reward label, plus
 * three action icons whose visibility follows the item's state. Each icon gets a debounced click
 * listener. The receive icon sends the task's type, id and formatted reward to the hosting page,
 * which is cast to TaskContract. The navigate icon runs the navigation callback from the app
 * config and then logs an event. The done icon only logs an event.
 */
package com.obrato.quiz2.ui.task

import android.view.View
import quariLio.AppBootstrap
import app.crypto.StringCodec
import app.tracking.logEvent
import app.ui.ViewUtils
import app.ui.binding.ViewBindingItemBinder
import app.welfare.task.TaskItem
import app.welfare.task.TaskContract as TaskPage
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemTaskBinding

class Qz2TaskBinder : ViewBindingItemBinder<TaskItem, Qz2ItemTaskBinding>() {
    
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemTaskBinding>, item: TaskItem) {
        val b = holder.viewBinding

        b.tvLabel.text = item.buildTitle()

        // The value comes straight from progressPercent(), so the bar's max in the layout decides
        // how full it looks.
        b.progressBar.progress = item.progressPercent()
        b.tvProgress.text = item.getProgressText()

        b.tvReward.text = item.getGiftLabel()
        // INVISIBLE keeps the space of the reward views when the task is done, so the row does not
        // reflow; ivNav and ivDone use GONE instead.
        b.tvReward.visibility = if (item.isDone()) View.INVISIBLE else View.VISIBLE
        b.tvHigh.visibility = if (item.isDone()) View.INVISIBLE else View.VISIBLE

        // 按钮可见性控制
        // isCompleted -> 显示 ivReceive
        b.ivReceive.visibility = if (item.isCompleted()) View.VISIBLE else View.INVISIBLE
        // isRejected -> 显示 ivNav
        b.ivNav.visibility = if (item.isRejected()) View.VISIBLE else View.GONE
        // isDone -> 显示 ivDone
        b.ivDone.visibility = if (item.isDone()) View.VISIBLE else View.GONE

        // 领取按钮点击 → 调用 reportReceive
        ViewUtils.setOnDebouncedClickListener(b.ivReceive) {
            (pageInterface as TaskPage).reportReceive(
                taskType = item.getTaskType(),
                taskId = item.getTaskId(),
                reward = item.formatGiftValue()
            )
        }

        // 前往完成按钮点击
        ViewUtils.setOnDebouncedClickListener(b.ivNav) {
            // The navigation callback runs before the event is logged.
            AppBootstrap.config.onNavigate()
            logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        }
        
        // 已领取按钮点击
        ViewUtils.setOnDebouncedClickListener(b.ivDone) {
            logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
