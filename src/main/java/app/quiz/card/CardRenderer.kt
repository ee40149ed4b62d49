/*
 * Draws card faces into bitmaps by inflating a label layout, setting its icon and text, and
 * forcing it to an exact size before drawing onto an ARGB_8888 canvas. createPreviewBitmaps
 * renders each face as an 80 dp square and fills the three middle slots with one shared
 * transparent bitmap. A face that fails to render becomes null and listOfNotNull drops it, so the
 * list can hold fewer than nine entries.
 */
package app.quiz.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import app.crypto.StringCodec as ByteStrings
import app.text.DisplayUtils
import com.obrato.quiz2.R

object CardRenderer {

    // 将图片与文字填入布局，并按给定尺寸绘制成位图；失败时返回 null
    fun renderLabelBitmap(context: Context, imageRes: Int, label: String, width: Int, height: Int): Bitmap? {
        // Any exception, such as from createBitmap with a zero or negative size or from inflation,
        // prints its stack trace and yields null.
        return runCatching {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The layout is inflated with no parent, so the root's XML layout params are not
            // applied and its size comes only from the measure specs below.
            val view = LayoutInflater.from(context).inflate(R.layout.view_card_label, null, false)
            val imageView = view.findViewById<ImageView>(R.id.card_label_icon)
            val textView = view.findViewById<TextView>(R.id.card_label_text)
            imageView.setImageResource(imageRes)
            textView.text = label
            // Forced left-to-right so the icon and text do not swap sides under right-to-left
            // locales.
            view.layoutDirection = View.LAYOUT_DIRECTION_LTR
            // EXACTLY specs fix the root at the bitmap size whatever its content, e.g. 160 by 160
            // gives a 160×160 root.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            // Layout must follow measure before draw, or the children keep zero bounds and draw
            // nothing.
            view.layout(0, 0, width, height)
            view.draw(canvas)
            bitmap
        }.getOrElse {
            it.printStackTrace()
            null
        }
    }

    /**
     * The view must already have layout params; requestLayout applies the new size on the next
     * layout pass.
     */
    fun setSquareSize(view: View, side: Int) {
        view.layoutParams.width = side
        view.layoutParams.height = side
        view.requestLayout()
    }

    // 生成一组预览位图，空位使用透明底图
    fun createPreviewBitmaps(context: Context, previewRes: Int): List<Bitmap> {
        val side = DisplayUtils.dpToPx(80)
        // Color 0 is fully transparent, and this single bitmap instance fills three slots.
        val previewBackground = GradientDrawable().apply {
            setColor(0)
        }.toBitmap(side, side, Bitmap.Config.ARGB_8888)
        return listOfNotNull(
            renderLabelBitmap(context, R.mipmap.card_face_main, ByteStrings.decode(byteArrayOf(), byteArrayOf()), side, side),
            renderLabelBitmap(context, R.mipmap.card_face_alt, ByteStrings.decode(byteArrayOf(), byteArrayOf()), side, side),
            renderLabelBitmap(context, R.mipmap.card_face_main, ByteStrings.decode(byteArrayOf(), byteArrayOf()), side, side),
            previewBackground,
            previewBackground,
            previewBackground,
            renderLabelBitmap(context, R.mipmap.card_face_extra, ByteStrings.decode(byteArrayOf(), byteArrayOf()), side, side),
            renderLabelBitmap(context, R.mipmap.card_face_alt, ByteStrings.decode(byteArrayOf(), byteArrayOf()), side, side),
            renderLabelBitmap(context, R.mipmap.card_face_main, ByteStrings.decode(byteArrayOf(), byteArrayOf()), side, side),
        )
    }
}
