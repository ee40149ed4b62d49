/*
 * Renders blurred rounded-rectangle shadows into bitmaps and caches them by their drawing
 * parameters. getShadow checks the LRU cache and, on a miss, calls drawShadow, which reconfigures
 * the one shared paint, draws, and the result is stored.
 */
package app.anim

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.collection.LruCache

object ShadowCache {
    data class ShadowKey(
        val bitmapWidth: Int,
        val bitmapHeight: Int,
        val rectWidth: Int,
        val rectHeight: Int,
        val color: Int,
        val blurRadius: Int,
        val cornerRadius: Int,
        val topInset: Int = 0,
        val bottomInset: Int = 0,
        val leftInset: Int = 0,
        val rightInset: Int = 0
    )

    @JvmField
    val bitmapCache = LruCache<ShadowKey, Bitmap>(4)

    @JvmField
    val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    fun drawShadow(key: ShadowKey): Bitmap {
        val bitmap = Bitmap.createBitmap(key.bitmapWidth, key.bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 设置阴影画笔属性
        shadowPaint.apply {
            color = key.color
            // OUTER blurs only outside the shape, so the rectangle's interior stays transparent.
            maskFilter = BlurMaskFilter(
                key.blurRadius.toFloat(),
                BlurMaskFilter.Blur.OUTER
            )
        }

        // 计算矩形参数（支持四边独立缩紧）
        val left = (key.bitmapWidth - key.rectWidth) / 2 + key.leftInset
        /**
         * The rectangle is centered, then each side moves inward by its inset; e.g. width 100,
         * rect 80, insets 5 gives left 15, right 85.
         */
        val right = (key.bitmapWidth - key.rectWidth) / 2 + key.rectWidth - key.rightInset
        val top = (key.bitmapHeight - key.rectHeight) / 2 + key.topInset
        val bottom = (key.bitmapHeight - key.rectHeight) / 2 + key.rectHeight - key.bottomInset

        // 绘制矩形阴影
        canvas.drawRoundRect(
            RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()),
            key.cornerRadius.toFloat(),
            key.cornerRadius.toFloat(),
            shadowPaint
        )

        return bitmap
    }

    fun getShadow(key: ShadowKey): Bitmap {
        // A cache hit returns the stored bitmap itself, so repeated calls with an equal key get
        // the same object.
        return bitmapCache[key] ?: run {
            drawShadow(key).also { 
                 bitmapCache.put(key, it) 
            }
        }
    }

    fun clearCache() {
        bitmapCache.evictAll()
    }
}
