/*
 * Single-line text view whose text scrolls as a marquee without end; isFocused always reports
 * true, so the marquee runs without the view holding real focus.
 */
package com.obrato.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE//跑马灯
        marqueeRepeatLimit = -1//一直播放
    }

    override fun isFocused(): Boolean {
        return true //默认获取焦点
    }
}
