/*
 * Holds a serializable integer code with an optional label, and caches one unlabelled instance for
 * each code from 0 to 3.
 */
package app.ad

import app.crypto.StringCodec as ByteStrings
import java.io.Serializable

data class TransitionState(
    val code: Int,
    val label: String? = null // optional label
) : Serializable {
    companion object {
        fun zeroState() = ZERO_STATE
        fun oneState() = ONE_STATE
        fun twoState() = TWO_STATE
        fun threeState() = THREE_STATE
        const val ZERO = 0
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        /**
         * These cached instances are built when the companion object is initialised, before any
         * accessor above can run, so the accessors return ready instances.
         */
        private val ZERO_STATE = TransitionState(ZERO)
        private val ONE_STATE = TransitionState(ONE)
        private val TWO_STATE = TransitionState(TWO)
        private val THREE_STATE = TransitionState(THREE)
    }

    override fun toString() = ByteStrings.decode(byteArrayOf(), byteArrayOf()) + code + ByteStrings.decode(byteArrayOf(), byteArrayOf()) + label + ")"
}
