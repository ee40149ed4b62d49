/*
 * Finds pattern matches in a Spannable and attaches an EmojiDrawableSpan over each match whose
 * inner text names a resource in the app package. Ids are looked up by name and kept in a shared
 * map across calls.
 */
package emoji.span

import android.content.Context
import android.text.Spannable
import app.crypto.StringCodec

object EmojiSpanner {

    // Map to store resource IDs for faster lookups
    private val resourceIds = mutableMapOf<String, Int>()

    fun replaceEmojis(context: Context, spannable: Spannable) {
        // Clearing earlier emoji spans first keeps repeated calls from stacking duplicate spans.
        val spans = spannable.getSpans(0, spannable.length, EmojiDrawableSpan::class.java)
        spans.forEach { spannable.removeSpan(it) }
        val regex = StringCodec.decode(byteArrayOf(), byteArrayOf()).toRegex()
        val matches = regex.findAll(spannable).toList()

        for (match in matches) {
            // Drops the first and last character of the match to get the name.
            val name = match.value.substring(1, match.value.length - 1)
            val resourceId = resourceIds[name] ?: getResourceId(context, name)

            if (resourceId != 0) {
                val emojiSpan = EmojiDrawableSpan(context, resourceId)
                spannable.setSpan(
                    emojiSpan,
                    match.range.first,
                    match.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    fun getResourceId(context: Context, name: String): Int {
        return try {
            val id = context.resources.getIdentifier(
                name,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                context.packageName
            )
            // Zero ids are cached too, so unknown names are not looked up again; thrown failures
            // are not cached.
            resourceIds[name] = id // Store the resource ID in the map
            id
        } catch (e: Exception) {
            0 // Fall back to 0 when the lookup fails
        }
    }
}
