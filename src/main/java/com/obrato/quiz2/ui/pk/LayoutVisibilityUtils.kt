package com.obrato.quiz2.ui.pk

import androidx.constraintlayout.widget.ConstraintLayout

object LayoutVisibilityUtils {
    fun ConstraintLayout.setLayoutVisibility(visibility: Int) {
        this.visibility = visibility
    }

}
