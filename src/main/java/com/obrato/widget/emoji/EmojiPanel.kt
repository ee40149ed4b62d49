/*
 * A RecyclerView that shows 105 emoji labels in a 10-column grid through EmojiAdapter and passes
 * selection callbacks on to it. The labels fill ten full rows and leave five cells in the last
 * row.
 */
package com.obrato.widget.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

class EmojiPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    /**
     * Each label is the codec's string followed by the index 1 to 105 and a closing bracket.
     */
    private val emojis = (1..105).map { u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + it + "]" }
    private val adapter = EmojiAdapter(emojis)

    init {
        layoutManager = GridLayoutManager(
            context,
            10
        )

        setAdapter(adapter)
    }

    interface EmojiSelectListener {
        fun onEmojiSelected(emoji: String)
    }

    /**
     * Replaces the adapter's listener; views that already exist use the new one on their next
     * click.
     */
    fun setEmojiSelectListener(listener: EmojiSelectListener) {
        adapter.listener = listener
    }
}
