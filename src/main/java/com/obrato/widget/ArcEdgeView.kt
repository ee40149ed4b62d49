/*
 * Draws one filled shape that narrows from the view's whole right edge to a rounded tip at the
 * left, centred vertically. The path is rebuilt from the current size in onLayout and
 * onSizeChanged, and onDraw only draws it, so the shape is not built before the first layout.
 */
package com.obrato.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

class ArcEdgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
											defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

	val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
	val path: Path = Path()

	init {
		val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ArcEdgeView, defStyleAttr, 0)
		paint.style = Paint.Style.FILL
		paint.color = array.getColor(R.styleable.ArcEdgeView_arcColor, 0)
	}

	// Fills the view from the right edge to a rounded left edge centred vertically
	fun buildPath() {
		// Integer division, so a width of 401 gives r = 100; the tip's circle has centre (r,
		// height/2) and touches x = 0.
		val r = width / 4
		path.reset()
		path.moveTo(width.toFloat(), 0f)
		path.lineTo(width.toFloat(), height.toFloat())
		val angle = Math.PI / 4
		// Point at 135° on that circle: for width 400, r = 100, ax ≈ 29.3 and ay ≈ 70.7, so the
		// lower edge meets the arc at (29.3, height/2 + 70.7).
		val ax = (r * (1 - cos(angle))).toFloat()
		val ay = (r * sin(angle)).toFloat()
		path.lineTo(ax, height / 2f + ay)
		// Sweeps 90° clockwise from 135° to 225° through the leftmost point (0, height/2);
		// forceMoveTo false joins the arc to the previous line.
		path.arcTo(0f, height / 2f - r, (2 * r).toFloat(), height / 2f + r, 135f, 90f, false)
		path.lineTo(ax, height / 2f - ay)
		path.close()
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		canvas.drawPath(path, paint)
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		buildPath()
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		buildPath()
	}
}
