package model

import android.graphics.Point
import android.view.View

/**
 * One avatar on the PK board: its view, its number, the answer zone it stands in, its position in the board,
 * the point it runs to next, and whether it is the user's own.
 */
class Player {
    var view: View? = null
    var id = ""
    var area = 0
    var x = 0
    var y = 0
    var target: Point? = null
    var isSelf = false
}
