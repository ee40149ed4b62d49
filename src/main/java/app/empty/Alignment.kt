/*
 * Four vertical alignment modes. The companion's content-type aliases map onto them, with SUBTITLE
 * and CENTER both equal to SELF, and ContentType is another name for the enum. createLayoutParams
 * adds each given rule to new RelativeLayout params in order.
 */
package app.empty

import android.widget.RelativeLayout

/** [CenteredContainer] 子视图的垂直居中方式，见 [CenterAligner] */
enum class Alignment {
    VISIBLE_AREA, SCREEN, VISIBLE_AREA_CACHED, SELF;

    // 空页面、弹层按内容类型使用的名字
    companion object {
        val CAPTION = VISIBLE_AREA
        val CONTENT = SCREEN
        val IMAGE = VISIBLE_AREA_CACHED
        val SUBTITLE = SELF
        val CENTER = SELF
    }
}

typealias ContentType = Alignment

/** 容器子视图的 RelativeLayout 布局参数 */
internal object ActivityLifecycleTracker {
    fun createLayoutParams(width: Int, height: Int, vararg rules: Int) =
        RelativeLayout.LayoutParams(width, height).apply { rules.forEach { addRule(it) } }
}
