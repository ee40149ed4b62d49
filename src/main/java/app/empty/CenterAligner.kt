/*
 * Computes a vertical translation that centers a container's child and writes it to the child's
 * translationY. The container's inCenter setting picks what it centers against: the container's
 * visible screen rectangle, the full screen height, or the container's own height. A fourth
 * setting computes the visible-area value once and reuses it. Scratch Rect and IntArray fields are
 * reused on each call instead of being allocated.
 */
package app.empty

import android.content.Context
import android.graphics.Rect
import android.view.View
import app.util.DisplayUtils

/**
 * 中心位置对齐工具
 *
 * 提供将视图动态垂直居中的能力。
 */
internal class CenterAligner(private val context: Context) {
    private val tempRect = Rect()

    /** 暂存的屏幕坐标值 (获取时避免重复创建) */
    private val screenLocation = IntArray(2)

    private var dirty = false

    /** 缓存的垂直偏移量 */
    private var cachedOffset: Float? = null

    /**
     * 为传入的 View 的 translationY 属性应用一个适当的居中偏移量。
     *
     * @param filter 需要被设置位置的目标容器视图。
     */
    fun applyCenterOffset(filter: CenteredContainer) {
        // Detached or non-visible containers are skipped, so the child keeps its previous
        // translationY.
        if (!filter.isAttachedToWindow || filter.visibility != View.VISIBLE) return

        val child = filter.child
        // 根据判断策略计算偏移量。如果有缓存优先取得缓存项。
        val offsetY = when (filter.inCenter) {
            Alignment.VISIBLE_AREA -> getLocalCenterOffset(filter, child)
            Alignment.SCREEN -> getScreenCenterOffset(filter, child)
            Alignment.VISIBLE_AREA_CACHED -> {
                // The first computed offset is stored and returned on every later call, even if
                // the visible area has changed since.
                if (cachedOffset == null) {
                    cachedOffset = getLocalCenterOffset(filter, child)
                }
                cachedOffset!!
            }

            // Example: container 400 tall and child 100 tall gives (400 - 100) / 2 = 150.
            Alignment.SELF -> (filter.height - child.height) / 2f
        }
        child.translationY = offsetY
    }

    /**
     * 相对于全局屏幕的中心垂直偏移。
     */
    private fun getScreenCenterOffset(filter: CenteredContainer, child: View): Float {
        filter.getLocationOnScreen(screenLocation)
        val screenHeight = DisplayUtils.getScreenHeight(context)
        val screenCenterY = screenHeight / 2f
        val childCenterInScreen = screenCenterY - (child.height / 2f)
        // Example: screen 2000, child 200, container top at 300 gives 1000 - 100 - 300 = 600.
        return childCenterInScreen - screenLocation[1]
    }

    /**
     * 相对于自身可视区域的中心垂直偏移。
     */
    private fun getLocalCenterOffset(filter: CenteredContainer, child: View): Float {
        filter.getGlobalVisibleRect(tempRect)
        val visibleHeight = tempRect.height()
        // Example: visible 500 and child 200 gives 150, while visible 150 and child 200 gives 0.
        if (visibleHeight <= child.height) return 0f
        return (visibleHeight - child.height) / 2f
    }
}
