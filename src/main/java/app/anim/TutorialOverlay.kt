/*
 * Inflates a hint layout and places it just above a particular TextView in an activity's content
 * area. It tags the hint so it can be found and removed later. showOverlay walks the whole view
 * tree and stops if a view with the same tag already exists or if no view matches both the id and
 * the exact text. Otherwise it converts the target's screen position into coordinates relative to
 * the content root and adds the hint with margins from buildLayoutParams. removeTaggedViews walks
 * the tree again and detaches every view carrying the tag.
 */
package app.anim

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

open class TutorialOverlay(
    private val tag : String,
    private val targetId : Int,
    private val targetText : String,
    private val layoutRes : Int,
){
    private val overlayId = View.generateViewId()
    fun removeTaggedViews(activity: Activity){
        val rootView: ViewGroup = activity.findViewById(android.R.id.content)
        // ifEmpty's block returns from removeTaggedViews itself when the content root has no
        // descendants.
        val views : List<View> = collectViews(rootView).ifEmpty {
            return
        }
        views.forEach {
            if(it.tag == tag){
                removeFromParent(it)
            }
        }
    }
    fun showOverlay(activity: Activity){
        val rootView: ViewGroup = activity.findViewById(android.R.id.content)
        val views : List<View> = collectViews(rootView).ifEmpty {
            return
        }
        // A view already carrying the tag means the overlay is showing, so no duplicate is added.
        if (views.any { it.tag == tag }) return
        // The text must equal targetText exactly, and the id alone is not enough.
        val targetView = views.find { it.id==targetId && it is TextView && (it as TextView).text == targetText} ?: return

        val viewLoc = IntArray(2)
        targetView.getLocationOnScreen(viewLoc)
        val rootLoc = IntArray(2)
        rootView.getLocationOnScreen(rootLoc)
        // Subtracting the root's screen origin turns screen coordinates into offsets inside the
        // content view where the overlay is added.
        val viewLocX = (viewLoc[0] - rootLoc[0]).toFloat()
        val viewLocY = (viewLoc[1] - rootLoc[1]).toFloat()
        val inflater = LayoutInflater.from(activity)
        val overlayView = inflater.inflate(layoutRes, null, false).apply {
            id = overlayId
            // Measuring with UNSPECIFIED gives the overlay its natural size, which
            // buildLayoutParams needs before the view is attached.
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            tag = this@TutorialOverlay.tag
        }
        val params = buildLayoutParams(viewLocX, viewLocY, targetView.measuredWidth, targetView.measuredHeight,
            overlayView.measuredWidth, overlayView.measuredHeight)
        rootView.addView(overlayView, params)
    }

    /**
     * Returns every descendant depth-first in pre-order, excluding rootView itself; a
     * non-ViewGroup yields an empty list.
     */
    private fun collectViews(rootView: View): List<View> {
        val views = mutableListOf<View>()
        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                val child = rootView.getChildAt(i)
                views.add(child)
                views.addAll(collectViews(child))
            }
        }
        return views
    }
    /**
     * This is open so subclasses can position the overlay differently. For example, a target at
     * (100, 300) that is 200 wide, with a 120x40 overlay, gives left 100 + (200 - 120) / 2 = 140
     * and top 300 - 40 = 260. That places the overlay centred directly above the target, and the
     * top becomes negative when the target is nearer the top than the overlay is tall.
     */
    open fun buildLayoutParams(viewLocX: Float, viewLocY: Float, viewW : Int, viewH : Int, overlayW: Int, overlayH: Int) : FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = (viewLocX + (viewW - overlayW) / 2f).toInt()
        params.topMargin = (viewLocY - (overlayH)).toInt()
        return params
    }
    private fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
