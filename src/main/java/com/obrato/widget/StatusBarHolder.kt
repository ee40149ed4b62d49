/*
 * A blank view sized to the status bar: its width follows the parent's measure spec, and its
 * height comes from DisplayUtils, whatever the height spec says.
 */
package com.obrato.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.crypto.StringCodec as StringDecoder
import app.text.DisplayUtils

class StatusBarHolder @JvmOverloads constructor(context: Context,
												attrs: AttributeSet? = null,
												defStyleAttr: Int = 0,
												defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

	fun getStatusBarHeight(context: Context): Int {
		// Looks the dimension up by decoded name, type and package; getIdentifier returns 0 when
		// nothing matches, and getDimensionPixelSize then throws.
		val resourceId = context.resources
				.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
						StringDecoder.decode(byteArrayOf(), byteArrayOf()),
						StringDecoder.decode(byteArrayOf(), byteArrayOf()))
		return context.resources.getDimensionPixelSize(resourceId)
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
		val context = context
		setMeasuredDimension(width, DisplayUtils.getStatusBarHeight(context))
	}
}
