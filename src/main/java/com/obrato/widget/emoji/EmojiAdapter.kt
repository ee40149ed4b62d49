/*
 * Shows a fixed list of emoji strings in a RecyclerView, with each cell an EmojiTextView. Tapping
 * a cell passes the view's current text to the optional listener, which EmojiPanel installs
 * through setEmojiSelectListener.
 */
package com.obrato.widget.emoji

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import emoji.span.EmojiViewHolder

class EmojiAdapter(val emojis: List<String>)
    : RecyclerView.Adapter<EmojiViewHolder>() {

    var listener: EmojiPanel.EmojiSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val context = parent.context

        val emojiView = EmojiTextView(context).apply {
            // Both the text and the listener are read at click time, so recycled views report what
            // they currently show.
            setOnClickListener { view: View ->
                listener?.onEmojiSelected(this.text.toString())
            }
        }

        val emojiViewHolder = EmojiViewHolder(emojiView)
        return emojiViewHolder
    }

    override fun getItemCount(): Int = emojis.size

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.bindText(emojis[position])
    }
}
