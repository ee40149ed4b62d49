package com.obrato.quiz2.ui.pk

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

object LayoutVisibilityUtils {
    fun ConstraintLayout.setLayoutVisibility(visibility: Int) {
        this.visibility = visibility
    }

    // The forms the dialogs call it in, a hidden text first.
    fun setLayoutVisibility(text: ByteArray, key: ByteArray, layout: View, visibility: Int) {
        layout.visibility = visibility
    }

    fun setVisibility(text: ByteArray, key: ByteArray, layout: View, visibility: Int) {
        layout.visibility = visibility
    }

}
