/*
 * A ConstraintLayout row that inflates Qz2ItemMyBinding into itself and exposes its icon, action
 * and title views. The action, iconLeft and title properties store each assigned value and push it
 * straight into the matching view.
 */
package com.obrato.quiz2.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrato.quiz2.databinding.Qz2ItemMyBinding

class Qz2MyItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val myItemBinding = Qz2ItemMyBinding.inflate(LayoutInflater.from(context), this, true)

    fun getIvIcon(): ImageView {
        return myItemBinding.ivIcon
    }

    fun getTvAction(): TextView {
        return myItemBinding.tvAction
    }

    fun getTvTitle(): TextView {
        return myItemBinding.tvTitle
    }

    var action: String = ""
        set(action) {
            field = action
            getTvAction().text = action
        }

    /**
     * The value goes to setImageResource, so it must be a drawable resource id. The default 0 is
     * only stored, because a property initializer does not run the custom setter.
     */
    var iconLeft: Int = 0
        set(leftIcon) {
            field = leftIcon
            getIvIcon().setImageResource(leftIcon)
        }

    var title: String = ""
        set(title) {
            field = title
            getTvTitle().text = title
        }
}
