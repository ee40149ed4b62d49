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

    fun setAction(action: String) {
        getTvAction().text = action
    }

    fun setIconLeft(leftIcon: Int) {
        getIvIcon().setImageResource(leftIcon)
    }

    fun setTitle(title: String) {
        getTvTitle().text = title

    }
}
