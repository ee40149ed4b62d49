/*
 * Builds a settings row from an inflated binding holding an icon, a title, and a right-hand slot
 * that shows either a switch or a text with an optional arrow drawable. Every property reads and
 * writes the bound child views directly, so none keeps its own state. The init block inflates
 * first and only then applies the XML attributes through these same setters.
 */
package com.obrato.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import com.obrato.widget.databinding.HbViewSettingItemBinding

class SettingItem @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	val binding: HbViewSettingItemBinding

	var switch: SwitchCompat

	var iconVisible: Boolean
		get() = binding.icon.visibility == VISIBLE
		set(visible) {
			binding.icon.visibility = if (visible) {
				VISIBLE
			} else {
				GONE
			}
		}

	/**
	 * The switch and the right text are kept mutually exclusive: showing the switch hides the
	 * text, and hiding it shows the text.
	 */
	var showSwitch: Boolean
		get() = binding.rightSwitch.visibility == VISIBLE
		set(show) {
			binding.rightSwitch.visibility = if (show) {
				VISIBLE
			} else {
				GONE
			}

			binding.rightText.visibility = if (show) {
				GONE
			} else {
				VISIBLE
			}
		}

	fun setArrowVisible(visible: Boolean) {
		if (visible) {
			binding.rightText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.l丨,0)
		} else {
			binding.rightText.setCompoundDrawablesWithIntrinsicBounds(0,0, 0,0)
		}
	}

	// The arrow as a property, the form the settings screens set it in.
	var isArrowVisible: Boolean
		get() = binding.rightText.compoundDrawables[2] != null
		/**
		 * The getter tests the end compound drawable (index 2); the JVM name keeps this setter
		 * from clashing with the setArrowVisible(Boolean) method above.
		 */
		@JvmName("changeArrowVisible") set(visible) = setArrowVisible(visible)

	var icon: Drawable?
		get() = binding.icon.drawable
		set(drawable) {
			binding.icon.setImageDrawable(drawable)
		}

	fun setIcon(@DrawableRes resId: Int) {
		binding.icon.setImageResource(resId)
	}

	var rightText: CharSequence
		get() = binding.rightText.text
		set(text) {
			binding.rightText.text = text
		}

	var title: CharSequence
		get() = binding.title.text
		set(text) {
			binding.title.text = text
		}

	init {
		binding = HbViewSettingItemBinding.inflate(LayoutInflater.from(context), this, true)
		switch = binding.rightSwitch
		val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SettingItem, defStyleAttr, 0)

		icon = array.getDrawable(R.styleable.SettingItem_icon)
		// A missing title attribute becomes an empty string; showSwitch defaults to false, and the
		// icon and arrow default to visible.
		title = array.getString(R.styleable.SettingItem_title) ?: ""
		showSwitch = array.getBoolean(R.styleable.SettingItem_showSwitch, false)
		iconVisible = array.getBoolean(R.styleable.SettingItem_iconVisible, true)
		setArrowVisible(array.getBoolean(R.styleable.SettingItem_arrowVisible, true))

		array.recycle()
		binding.rightSwitch.highlightColor = -16657755
	}
}
