package com.obrato.quiz2.ui.pk

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

object LayoutVisibilityUtils {
    fun ConstraintLayout.setLayoutVisibility(visibility: Int) {
        this.visibility = visibility
    }

    // The form with the (hidden) name of the view first, as the dialogs call it.
    @JvmStatic
    fun setLayoutVisibility(info: ByteArray, context: ByteArray, view: View, visibility: Int) {
        view.visibility = visibility
    }
}
