/*
 * Mutable holder for one view's label, positions and selection, starting empty, zero, false or
 * null.
 */
package app.viewstate

import android.graphics.Point
import android.view.View

class ViewState {
    var label = ""
    var target: View? = null
    var startX = 0
    var startY = 0
    var endX = 0
    var endY = 0
    var scrollX = 0
    var selected = false
    var anchor: Point? = null
}
