/*
 * Holds a serializable pair of visibility and animation flags, and keeps one shared hidden
 * instance and one shared shown instance, both animated by default.
 */
package app.ad

import app.crypto.StringCodec as ByteStrings
import java.io.Serializable

data class AnimationFlags(
    val visible: Boolean,
    val animated: Boolean = true,
) : Serializable {
    companion object {
        private val HIDDEN = AnimationFlags(false)
        private val SHOWN = AnimationFlags(true)

        /**
         * Returns the same cached instance each time; equality still compares the two fields.
         */
        fun hiddenState() = HIDDEN
        fun shownState() = SHOWN
    }

    override fun toString() = ByteStrings.decode(byteArrayOf(), byteArrayOf()) + visible + ByteStrings.decode(byteArrayOf(), byteArrayOf()) + animated + ")"
}
