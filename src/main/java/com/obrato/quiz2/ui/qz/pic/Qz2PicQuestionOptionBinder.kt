/*
 * Binds each string option of a picture question to a list row: the string becomes the row's
 * label, and a click on the row passes that same string back to the page.
 */
package com.obrato.quiz2.ui.qz.pic

import app.ui.binding.ViewBindingItemBinder
import app.ui.setOnDebouncedClickListener
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemPicQuestionOptionBinding
import puzzle.AnswerListener

// 图片选择题选项绑定器
class Qz2PicQuestionOptionBinder : ViewBindingItemBinder<String, Qz2ItemPicQuestionOptionBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemPicQuestionOptionBinding>, data: String) {
        holder.viewBinding.tvLabel.text = data

        // The page must implement AnswerListener, or this cast throws on click.
        holder.itemView.setOnDebouncedClickListener {
            (pageInterface as AnswerListener).onOptionSelected(data)
        }
    }
}
