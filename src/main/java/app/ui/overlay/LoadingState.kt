/*
 * Wraps a loading flag in a serializable value, with shared instances for both states.
 */
package app.ui.overlay

import java.io.Serializable

data class LoadingState(val isLoading: Boolean) : Serializable {


    companion object {
        @JvmField
        val LOADING = LoadingState(true)

        @JvmField
        val IDLE = LoadingState(false)

        /**
         * Returns the shared instance rather than a new one.
         */
        @JvmStatic
        fun loading() = LOADING

        @JvmStatic
        fun idle() = IDLE
    }
}
