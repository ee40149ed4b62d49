/*
 * RecyclerView holder wrapping one EmojiTextView; bindText sets the text it shows.
 */
package emoji.span

import androidx.recyclerview.widget.RecyclerView
import com.obrato.widget.emoji.EmojiTextView

class EmojiViewHolder(val textView: EmojiTextView) :
    RecyclerView.ViewHolder(textView) {

    fun bindText(text: String) {
        textView.text = text
    }
}
