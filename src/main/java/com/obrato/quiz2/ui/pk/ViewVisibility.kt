/*
 * Sets an ImageView's visibility through three static entry points that all end in
 * applyVisibility; none of them read the two byte-array arguments.
 */
package com.obrato.quiz2.ui.pk

import android.widget.ImageView

object ViewVisibility {
    @JvmStatic
    fun applyVisibility(info: ByteArray, context: ByteArray, view: ImageView, visibility: Int) {
        // The visibility value goes to the view unchecked.
        view.visibility = visibility
    }

    // Endless mode's name for it.
    @JvmStatic
    fun setVisibility(info: ByteArray, context: ByteArray, view: ImageView, visibility: Int) = applyVisibility(info, context, view, visibility)

    @JvmStatic
    fun call(info: ByteArray, context: ByteArray, view: ImageView, visibility: Int) = applyVisibility(info, context, view, visibility)
}
