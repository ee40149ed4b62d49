/*
 * Checks a touch event against a view's on-screen rectangle; a null view never matches.
 */
package app.screenshot

import android.view.MotionEvent
import android.view.View

object ViewHitTester {
    // Whether the event's coordinates lie within the view's on-screen bounds
    @Suppress("MemberVisibilityCanBePrivate")
    fun hitTest(child: View?, event: MotionEvent): Boolean {
        if (child == null) return false

        val childLocation = IntArray(2)
        child.getLocationOnScreen(childLocation)

        val x = childLocation[0]
        val y = childLocation[1]

        // Edges count as hits: a view at (100, 200) sized 50 by 40 accepts x from 100 to 150 and y
        // from 200 to 240.
        return event.x >= x && event.x <= (child.width + x) && event.y >= y && event.y <= (child.height + y)
    }
}
