/*
 * RecyclerView helpers: a smooth scroll to a position with a chosen snap edge and a stop callback,
 * plus checks for whether vertical scrolling has reached either end.
 */
package com.obrato.extension

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollTo(position: Int, snapPreference: Int = LinearSmoothScroller.SNAP_TO_START, onStopped: (() -> Unit)? = null) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        // The same preference applies on both axes, so one value works for horizontal and vertical
        // lists.
        override fun getHorizontalSnapPreference(): Int = snapPreference
        override fun getVerticalSnapPreference(): Int = snapPreference
        override fun onStop() {
            super.onStop()
            onStopped?.invoke()
        }
    }
    smoothScroller.targetPosition = position
    // If no layout manager is attached, no scroll starts and onStopped is never invoked.
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * 检查滚动是否处于底部
 * 没有内容时也会为true
 *
 * @return true 已到底部, false 未到底部
 */
val RecyclerView.isAtBottom: Boolean
    get() {
        return canScrollVertically(1).not()
    }

/**
 * 检查滚动是否处于顶部
 * 没有内容时也会为true
 *
 * @return true 已到顶部, false 未到顶部
 */
val RecyclerView.isAtTop: Boolean
    get() {
        return canScrollVertically(-1).not()
    }
