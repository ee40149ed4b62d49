/*
 * Binds one TaskItem row: the label, the progress bar and its text, and the reward amount. The
 * item's state (0, 1 or 2) chooses the reward tint and what the button does.
 */
package com.obrato.quiz2.ui.sign

import android.content.res.ColorStateList
import app.base.LogHelper
import app.ui.binding.ViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemSignBinding
import app.crypto.StringCodec
import app.welfare.task.TaskItem
import quiz.AdAware as QuizPage
import app.ui.setOnDebouncedClickListener

class Qz2SignBinder : ViewBindingItemBinder<TaskItem, Qz2ItemSignBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemSignBinding>, data: TaskItem) {
        val binding = holder.viewBinding
        binding.tvLabel.text = data.getLabel()
        binding.progress.progress = data.getProgress()
        binding.tvProgress.text = data.getProgressText()
        binding.tvReward.text = data.getReward().toString()

        // States 0 and 2 share one fixed tint, and state 1 clears it. Any other value matches no
        // branch and leaves the tint as it was.
        when (data.getState()) {
            0 -> { binding.tvReward.setBackgroundTintList(ColorStateList.valueOf(-3223858)) }
            1 -> { binding.tvReward.setBackgroundTintList(null) }
            2 -> { binding.tvReward.setBackgroundTintList(ColorStateList.valueOf(-3223858)) }
        }

        binding.btnGet.setOnDebouncedClickListener {
            // The state is read again at click time, and only state 1 claims a reward. The hard
            // cast throws if pageInterface is not a QuizPage.
            when (data.getState()) {
                0 -> LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                1 -> (pageInterface as QuizPage)
                    .claimReward(data.getId(), data.getReward())
                2 -> LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
