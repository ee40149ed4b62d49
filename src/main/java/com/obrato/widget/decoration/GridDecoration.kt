/*
 * Sets per-item offsets for a RecyclerView grid so that columns are horizontalSpacing apart, rows
 * are verticalSpacing apart, and every cell keeps the same width. getItemOffsets gathers the span
 * count, span index and last-row and last-column flags from the helper methods. The helpers read
 * GridLayoutManager or StaggeredGridLayoutManager state and throw UnsupportedLayoutException for
 * any other layout manager or layout params. The top offset is always 0, and neither the last
 * column's right edge nor the last row's bottom gets spacing.
 */
package com.obrato.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

/**
 * Grid item decoration that evenly distributes horizontal spacing between items,
 * so that each cell has the same width.
 *
 * Items spanning several columns are handled through their span size.
 *
 * @param verticalSpacing spacing between rows
 * @param horizontalSpacing spacing between columns
 */
class GridDecoration(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        val spanCount: Int = getSpanCount(parent)
        // Throws if no adapter is attached to the parent.
        val itemCount: Int = parent.adapter!!.itemCount
        val spanIndex: Int = getSpanIndex(view)
        val lastRow: Boolean = isLastRow(parent, position, spanCount, itemCount)
        val lastColumn: Boolean = isLastColumn(view, parent)
        // total horizontal offset each item carries so that all cells end up equally wide
        val actualSpacing = (spanCount - 1) * horizontalSpacing / spanCount
        // Each span index moves the left offset along by horizontalSpacing - actualSpacing, and
        // the right offset is what is left of actualSpacing. Example with 3 spans and spacing 30:
        // actualSpacing is 20, so (left, right) is (0,20), (10,10), (20,0), every gap is 30 and
        // every item gives up 20.
        val left: Int = (spanIndex % spanCount) * (horizontalSpacing - actualSpacing)
        // The bottom offset is 0 on the last row so the grid does not end with an extra gap.
        rect.set(
            left,
            0,
            if (lastColumn) 0 else actualSpacing - left,
            if (lastRow) 0 else verticalSpacing
        )
    }

    /**
     * Only the two grid layout managers are accepted; a missing layout manager also throws, with a
     * null class.
     */
    fun getSpanCount(parent: RecyclerView): Int {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            else -> throw UnsupportedLayoutException(layoutManager?.javaClass)
        }
    }

    fun getSpanSize(view: View, parent: RecyclerView): Int {
        // The layout position, not the adapter position, is passed to the span size lookup.
        val position: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // In a staggered grid an item either spans every column (full span) or takes exactly one.
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanSize(position)
            is StaggeredGridLayoutManager -> if ((view.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan) getSpanCount(
                parent
            ) else 1

            else -> throw UnsupportedLayoutException(layoutManager?.javaClass)
        }
    }

    /**
     * Decided by the type of the view's layout params alone, without looking at the layout
     * manager.
     */
    fun getSpanIndex(view: View): Int {
        return when (val lp = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            else -> throw UnsupportedLayoutException(lp?.javaClass)
        }
    }

    fun isLastRow(parent: RecyclerView, position: Int, spanCount: Int, itemCount: Int): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanSizeLookup = layoutManager.spanSizeLookup
            // Items in the same span group share a row, so this row is last when its group equals
            // the final item's group.
            val groupCount = spanSizeLookup.getSpanGroupIndex(position, spanCount)
            val totalGroupCount = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)
            return groupCount == totalGroupCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // In a horizontal staggered grid, every spanCount-th position is treated as the end of
            // a line instead.
            return if (layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Example: 10 items in 3 spans gives a threshold of 9, so only position 9 counts
                // as the last row.
                position >= itemCount - (itemCount % spanCount)
            } else {
                (position + 1) % spanCount == 0
            }
        }
        // Any other layout manager never reports a last row.
        return false
    }

    fun isLastColumn(view: View, parent: RecyclerView): Boolean {
        val spanCount = getSpanCount(parent)
        val spanIndex = getSpanIndex(view)
        val spanSize = getSpanSize(view, parent)
        // A multi-span item is in the last column when its span reaches the edge, e.g. index 1
        // with size 2 in a 3-span grid.
        return spanIndex + spanSize == spanCount
    }

    /** Thrown when the layout manager or layout params are not grid based. */
    class UnsupportedLayoutException(layoutClass: Class<*>?) : Exception(
        layoutClass.toString() + u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
    )
}
