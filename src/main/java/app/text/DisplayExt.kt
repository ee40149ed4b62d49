/*
 * Receiver-style wrappers that forward to DisplayUtils and ViewUtils unchanged. dpToPxFloat
 * converts the Int result, so it carries no fraction of a pixel.
 */
package app.text

import android.content.Context
import android.view.View

// DisplayUtils / ViewUtils 的扩展写法

fun Int.dpToPx(): Int = DisplayUtils.dpToPx(this)

fun Double.dpToPx(): Int = DisplayUtils.dpToPx(this)

/** 画笔字号等需要 Float 的地方 */
fun Int.dpToPxFloat(): Float = DisplayUtils.dpToPx(this).toFloat()

fun Context.getStatusBarHeight(): Int = DisplayUtils.getStatusBarHeight(this)

fun View.clipToRoundedOutline(radius: Int) = ViewUtils.clipToRoundedOutline(this, radius)
