/*
 * Draws a drawable resource as an inline image span, sized 25dp square and vertically centered in
 * the line. getSize reports the width and reshapes the line's font metrics around the icon, and
 * draw paints it. Both go through loadDrawable, which holds only a weak reference, so the drawable
 * is rebuilt by getDrawable once collected.
 */
package emoji.span

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.appcompat.content.res.AppCompatResources
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class EmojiDrawableSpan(private val context: Context, private val resourceId: Int) :
    DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {

    // Weakly cached drawable, reloaded once collected
    private var cachedDrawable: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = loadDrawable() ?: return
        canvas.save()
        // Centers the icon in the line box: with top 0, bottom 60 and a 50px icon, transY is (60 -
        // 50) / 2 + 0 = 5.
        val transY = if (mVerticalAlignment == ALIGN_BASELINE) {
            (bottom - top - drawable.bounds.bottom) / 2 + top // Centered between top and bottom
        } else {
            bottom - drawable.bounds.bottom
        }
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    /**
     * Builds a new drawable on every call; callers reuse one through loadDrawable.
     */
    override fun getDrawable(): Drawable? {
        return AppCompatResources.getDrawable(context, resourceId)?.apply {
            setBounds(0, 0, dpToPx(25), dpToPx(25))
        }
    }

    override fun getSize(
        paint: Paint, text: CharSequence?,
        start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val drawable = loadDrawable() ?: return 0
        val rect = drawable.bounds
        // With a 50px icon (25dp at density 2) and font height 40, midHeight is 25 and
        // fontMidHeight is 10, giving ascent -35 and descent 15, so the line grows to fit the
        // icon.
        fontMetricsInt?.let {
            val paintFontMetrics = paint.fontMetricsInt
            val fontHeight = paintFontMetrics.bottom - paintFontMetrics.top
            val iconHeight = rect.bottom - rect.top
            val midHeight = iconHeight / 2
            val fontMidHeight = fontHeight / 4
            val bottomShift = midHeight - fontMidHeight
            val topShift = -(midHeight + fontMidHeight)
            it.ascent = topShift
            it.descent = bottomShift
            it.top = topShift
            it.bottom = bottomShift
        }
        // Bounds start at 0, so the right edge is the width, 25dp in pixels.
        return rect.right
    }

    // Returns the cached drawable, loading and caching it when missing
    fun loadDrawable(): Drawable? {
        return cachedDrawable?.get() ?: getDrawable()?.also {
            cachedDrawable = WeakReference(it)
        }
    }

    // Converts dp to px using the system display density
    fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).roundToInt()
    }
}
