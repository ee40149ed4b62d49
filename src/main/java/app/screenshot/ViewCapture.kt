/*
 * Renders a drawable or a view into a new ARGB_8888 bitmap through a Canvas that wraps that
 * bitmap; the view methods return null instead of throwing.
 */
package app.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ScrollView

object ViewCapture {

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A drawable without its own size (a plain colour) answers -1: it is drawn into one pixel
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A drawable paints only within its bounds, so they are set to the bitmap's full size
        // before drawing.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun viewToBitmap(view: View): Bitmap? {
        // A view not yet laid out has size 0, which makes createBitmap throw; that and any other
        // failure yield null.
        return try {
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
                view.draw(Canvas(it))
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            null
        }
    }

    @Suppress("unused")
    fun scrollViewToBitmap(view: ScrollView): Bitmap? {
        // Full content height: sum of the children's heights
        var height = 0
        for (index in 0 until view.childCount) {
            // Children of height 300 and 500 give a bitmap 800 pixels tall.
            height += view.getChildAt(index).height
        }

        return try {
            Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888).also {
                view.draw(Canvas(it))
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            null
        }
    }
}
