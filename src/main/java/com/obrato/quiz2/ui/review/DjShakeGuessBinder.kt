/*
 * Fills one list row from a ShakeGuessItem, taking the answer's visibility from a flag kept on the
 * item rather than on the view.
 */
package com.obrato.quiz2.ui.review

import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.ItemShakeGuessBinding
import app.ui.binding.ViewBindingItemBinder as BindingItemBinder
import guess.ShakeGuessItem
import anim.AnimUtils
import app.ui.ViewUtils.setOnDebouncedClickListener as setThrottledClick

class DjShakeGuessBinder : BindingItemBinder<ShakeGuessItem, ItemShakeGuessBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemShakeGuessBinding>,
        data: ShakeGuessItem
    ) {
        holder.viewBinding.apply {
            tvContent.text = data.content
            tvAnswer.text = data.answer
            typeTv.text = data.type

            tvAnswer.isVisible = data.isAnswerVisible

            setThrottledClick(tvShowAnswer) {
                AnimUtils.start(byteArrayOf(), byteArrayOf(), tvAnswer, 0)
                // Stored on the item, not the row, so when a recycled row is bound again convert
                // shows the answer for this item.
                data.isAnswerVisible = true
            }

        }
    }

}
