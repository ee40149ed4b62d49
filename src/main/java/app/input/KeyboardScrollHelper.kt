/*
 * Watches the anchor view's global layouts to detect when the soft keyboard appears or goes, and
 * scrolls the anchor so the content view stays above it. attach must run first because it
 * registers the listener and sets the content view; detach undoes both. On show, the needed offset
 * is stored in scrollOffset and animated from 0. On hide, animateScrollReset animates from that
 * stored value back to 0.
 */
package app.input

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import app.crypto.StringCodec

open class KeyboardScrollHelper(
    val anchorView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    open var contentView: View? = null
    open var keyboardVisible = false
    open var scrollOffset = 0

    fun attach(view: View) {
        contentView = view
        anchorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun detach() {
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        contentView = null
    }

    /**
     * Looks up a dimension resource by the decoded name, type and package. getIdentifier returns 0
     * when nothing matches, so the result falls back to 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf())
        )

        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun getNavigationBarHeight(context: Context): Int {
        val displayMetrics = Resources.getSystem().displayMetrics

        val realHeight = displayMetrics.heightPixels

        val windowManager = context.getSystemService(StringCodec.decode(byteArrayOf(), byteArrayOf())) as WindowManager

        @Suppress("DEPRECATION")
        val display = windowManager.defaultDisplay

        val usableSize = Point()
        display.getRealSize(usableSize)

        // Real display height minus the reported metrics height. For example, 2400 real and 2280
        // reported gives 120, and a negative difference is clamped to 0.
        val navHeight = usableSize.y - realHeight
        return if (navHeight < 0) 0 else navHeight
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        anchorView.getWindowVisibleDisplayFrame(rect)

        val screenHeight = anchorView.rootView.height
        // Root height minus visible frame height. For example, a root of 2400 with a visible frame
        // 1500 tall gives 900, which is above the threshold.
        val keyboardHeight = screenHeight - (rect.bottom - rect.top)

        // Height difference in pixels above which the keyboard is treated as shown
        val threshold = 300

        // keyboardVisible makes each transition fire only once, and a height of exactly 300
        // changes neither state.
        if (!keyboardVisible && keyboardHeight > threshold) {
            keyboardVisible = true
            onKeyboardShown(keyboardHeight)
        } else if (keyboardVisible && keyboardHeight < threshold) {
            keyboardVisible = false
            animateScrollReset()
        }
    }

    open fun onKeyboardShown(keyboardHeight: Int) {
        anchorView.context.let { ctx ->
            val visibleRect = Rect()
            contentView?.getGlobalVisibleRect(visibleRect)

            // Keyboard height minus the space below the content's bottom edge. For example, 900 -
            // (2400 - 1800) = 300 pixels of overlap, before the bar heights are subtracted.
            val targetOffset = keyboardHeight -
                    (Resources.getSystem().displayMetrics.heightPixels - visibleRect.bottom)

            val visibleAdjustedOffset = targetOffset - getStatusBarHeight(ctx) - getNavigationBarHeight(ctx)

            scrollOffset = visibleAdjustedOffset

            // A zero or negative offset means there is no overlap, so no animation starts.
            if (scrollOffset > 0) {
                ValueAnimator.ofInt(0, scrollOffset).apply {
                    duration = 200
                    addUpdateListener { onScrollUpdate(it) }
                    start()
                }
            }
        }
    }

    private fun onScrollUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as? Int ?: 0
        anchorView.scrollTo(0, value)
    }

    private fun onResetScrollUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as? Int ?: 0
        anchorView.scrollTo(0, value)
    }

    open fun animateScrollReset() {
        ValueAnimator.ofInt(scrollOffset, 0).apply {
            duration = 200
            addUpdateListener { onResetScrollUpdate(it) }
            start()
        }
    }
}
