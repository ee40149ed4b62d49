/*
 * Fills CommentContainer slots with single-comment views whose labels cycle through the given
 * strings.
 */
package com.obrato.quiz2.ui.pk

import android.view.View
import android.widget.TextView
import com.obrato.quiz2.databinding.Qz2LayoutSingleCommentBinding
import com.obrato.widget.CommentContainer

/** 为 CommentContainer 提供视图并循环使用提示文本 */
internal class NewerCommentViewProvider(private val fragment: Qz3HomeFragment,private val list: List<String>) : CommentContainer.ViewProvider {
    override fun getView(index: Int): View {
        // A new binding is inflated on every call; no view is reused.
        val bind = Qz2LayoutSingleCommentBinding.inflate(fragment.layoutInflater)
        // The modulo wraps the index, e.g. index 5 with 3 strings shows list[2]; the list must be
        // non-empty or this divides by zero.
        bind.tvLabel.text = list[index % list.size]
        return bind.root
    }
}
