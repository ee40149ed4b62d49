/*
 * An edit field that, after every text change, hands its whole live editable buffer to
 * EmojiSpanner.replaceEmojis.
 */
package com.obrato.widget.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import emoji.span.EmojiSpanner

class EmojiEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Throws if the text is null.
        EmojiSpanner.replaceEmojis(context, getText()!!)
    }
}
