/*
 * Hosts one child view at the top, horizontally centred, in a RelativeLayout whose CenterAligner
 * adjusts it before every draw; the container takes the full size its parent offers and never
 * reports focus.
 */
package app.empty

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

abstract class CenteredContainer @JvmOverloads constructor(
    val child: View,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var inCenter: ContentType = ContentType.CAPTION
    private val layoutHelper = CenterAligner(context)

    init {
        addChildView()
        // Runs before each frame; returning true lets the draw go ahead once the offset is
        // applied.
        viewTreeObserver.addOnPreDrawListener {
            layoutHelper.applyCenterOffset(this)
            true
        }
    }

    private fun addChildView() {
        val params = ActivityLifecycleTracker.createLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            ALIGN_PARENT_TOP,
            CENTER_HORIZONTAL
        )

        addView(child, params)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Replaces the measured size with the raw spec sizes, so the container fills the offered
        // area whatever the spec mode.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun isFocused(): Boolean {
        return false
    }
}
