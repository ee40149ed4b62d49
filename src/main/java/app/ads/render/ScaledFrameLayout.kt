/*
 * Lays out the first child at full screen width, then scales it down uniformly from its top-left
 * corner to the width the parent allows, and reports that scaled size.
 */
package app.ads.render

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.roundToInt

class ScaledFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val screenWidth = resources.displayMetrics.widthPixels

    // Scales the first child by its width relative to the screen width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child: View? = getChildAt(0)
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        child.measure(widthMeasureSpec, heightMeasureSpec)
        val childWidth = child.measuredWidth
        // For example, a child measured 540 wide on a 1080-wide screen gives a scale of 0.5.
        val scale = 1.0f * childWidth / screenWidth

        if (scale != 1.0f) {
            child.pivotX = 0.0f
            child.pivotY = 0.0f
            child.scaleX = scale
            child.scaleY = scale

            val screenFixWidthSpec = MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY)
            // The child is measured again at full screen width, so its content lays out as if on a
            // whole screen before it is scaled.
            child.measure(screenFixWidthSpec, heightMeasureSpec)
        }

        // A height of 800 at full width with a scale of 0.5 is reported as 400.
        setMeasuredDimension(
            childWidth,
            (child.measuredHeight * scale).roundToInt()
        )
    }
}
