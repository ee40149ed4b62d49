/*
 * A text view that runs every non-blank text through EmojiSpanner.replaceEmojis before showing it,
 * keeping the caller's buffer type.
 */
package com.obrato.widget.emoji

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import emoji.span.EmojiSpanner

class EmojiTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null or blank text skips the spanner and is set unchanged.
        if (text.isNullOrBlank()) {
            super.setText(text, type)
            return
        }

        // Copying into a SpannableStringBuilder gives the spanner a mutable buffer without
        // touching the caller's text.
        val builder = SpannableStringBuilder(text)

        EmojiSpanner.replaceEmojis(context, builder)
        super.setText(builder, type)
    }
}
