/*
 * Scatters copies of one image around the layout's centre: addRandomImages adds each copy as a
 * wrap-content child and places it by translation, using offsets from the random helpers.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.obrato.quiz2.R
import kotlin.random.Random

class ConfettiLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    fun addRandomImages(count: Int, range: Int) {
        // The centre is truncated to whole pixels, so a width of 301 gives 150. Before layout,
        // width and height are 0, so the images gather near the top-left.
        val centerX = (width / 2f).toInt().toFloat()
        val centerY = (height / 2f).toInt().toFloat()
        for (i in 0 until count) {
            val image = ImageView(context)
            // 设置一张图片，可替换
            image.setImageResource(R.mipmap.丨1丨)
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // 直接设置位置
            val newX = randomOffsetX(centerX, range)
            val newY = randomOffsetY(centerY, range)
            // Translation moves the image's top-left corner, so each image sits down and to the
            // right of its random point.
            image.translationX = newX
            image.translationY = newY
            addView(image, params)
        }
    }

    fun randomOffsetY(center: Float, range: Int): Float {
        // The upper bound of nextInt is excluded, so offsets run from -range to range-1. Range
        // must be positive or nextInt throws.
        val offsetY = Random.nextInt(-range, range)
        return center + offsetY
    }

    fun randomRotation(): Float {
        // Whole degrees from -30 to 29.
        val rotation = Random.nextInt(-30, 30).toFloat()
        return rotation
    }

    fun randomOffsetX(center: Float, range: Int): Float {
        val offsetX = Random.nextInt(-range, range)
        return center + offsetX
    }

}
