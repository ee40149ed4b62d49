/*
 * Holds one answer choice's text and whether it can be chosen, plus shared prefix and suffix
 * strings decoded once at class load.
 */
package quiz.progress

import app.crypto.StringCodec

data class AnswerOption(
    val text: String,
    val enabled: Boolean
) {

    companion object {
        @JvmField
        val PREFIX_TEXT = StringCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        @JvmField
        val SUFFIX_TEXT = StringCodec.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    /**
     * Joins a decoded label, text, a second decoded label, the enabled flag, then a closing
     * parenthesis.
     */
    override fun toString(): String {
        return "" + StringCodec.decode(byteArrayOf(), byteArrayOf()) + text +
                StringCodec.decode(byteArrayOf(), byteArrayOf()) + enabled + ")"
    }
}
