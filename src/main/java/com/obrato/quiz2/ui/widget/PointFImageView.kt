/*
 * Image view whose layout width, layout height and translation offsets can be read and written as
 * Int and PointF properties.
 */
package com.obrato.quiz2.ui.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class PointFImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var animaWidth: Int
        get() {
            return layoutParams.width
        }
        set(i) {
            // Writes straight into the existing layout params, which must already be set, and
            // requestLayout applies the new size on the next pass; the height setter works the
            // same way.
            layoutParams.width = i
            requestLayout()
        }

    var animaHeight: Int
        get() {
            return layoutParams.height
        }
        set(i) {
            layoutParams.height = i
            requestLayout()
        }

    var pointF: PointF
        get() {
            return PointF(this.translationX, this.translationY)
        }
        set(value) {
            translationX = value.x
            translationY = value.y
        }

}
