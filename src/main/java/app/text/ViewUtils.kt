/*
 * Helpers for showing, hiding and walking views, for rounding their outlines, and for attaching
 * click listeners that ignore repeated taps. Both click paths key one shared map of last-click
 * times by the view's hashCode, taken at registration. A click runs when enough time has passed
 * since the stored time, or when the clock has moved backwards. The vibrating variant also
 * vibrates after the handler runs.
 */
package app.text

import android.app.Activity
import android.graphics.Outline
import android.os.Build
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi
import app.crypto.StringCodec as ByteStrings

/**
 * ユーティリティメソッド群
 */
object ViewUtils {

    /**
     * Maps a view's hashCode to the wall-clock time of its last accepted click; nothing in this
     * object removes entries.
     */
    private val lastClickTimes = mutableMapOf<Int, Long>()

    const val defaultDebounceMillis = 500L

    fun hideAll(vararg views: View?) {
        views.forEach { it?.visibility = View.GONE }
    }

    /**
     * そのViewに含まれる全てのViewを取得
     */
    fun getAllChildViews(view: View): List<View> {
        val allChildViews = mutableListOf<View>()
        // A view that is not a ViewGroup has no children, so the empty list ends the recursion.
        if (view !is ViewGroup) return allChildViews
        val vgroup: ViewGroup = view
        for (index in 0 until vgroup.childCount) {
            val childView: View = vgroup.getChildAt(index)
            // Pre-order, depth first: if A holds B (which holds C) and then D, the result is [B,
            // C, D], without A itself.
            allChildViews.add(childView)
            allChildViews.addAll(getAllChildViews(childView))
        }
        return allChildViews
    }

    fun <T : View> setDebouncedClickListener(
        view: T,
        debounceMillis: Long = defaultDebounceMillis,
        onClick: (T) -> Unit
    ) {
        // Captured once when the listener is set, so every later click on this view checks and
        // updates the same map entry.
        val viewId: Int = view.hashCode()  // Viewの識別用
        view.setOnClickListener { v ->
            dispatchDebouncedClick(
                id = viewId, debounceMillis = debounceMillis, onClick = onClick, view = v
            )
        }
    }

    fun removeFromParent(view: View) {
        val vgroup = view.parent as? ViewGroup
        vgroup?.removeView(view)
    }

    fun setDebouncedClickListeners(
        views: List<View>, onClick: (View) -> Unit
    ) {
        // Each view gets its own entry, using a fixed 500 ms window.
        views.forEach { view ->
            setDebouncedClickListener(view, 500, onClick)
        }
    }

    fun setInvisible(vararg views: View?) {
        views.forEach { it?.visibility = View.INVISIBLE }
    }

    private fun <T : View> dispatchClickWithVibration(
        id: Int, debounceMillis: Long, onClick: (T) -> Unit, view: View, v: View?
    ) {
        val now = System.currentTimeMillis()
        val lastClickTime = lastClickTimes[id] ?: 0L
        // With a 500 ms window and a last click at 1000, a tap at 1400 is dropped and one at 1500
        // runs. A first click compares against 0 and passes.
        if (now - lastClickTime >= debounceMillis || now < lastClickTime) {
            onClick(v as T)
            // The time is stored only after onClick returns, so a handler that throws leaves the
            // old time in place.
            lastClickTimes[id] = now

            // バイブレーション処理
            val vibrator = view.context.getSystemService(ByteStrings.decode(byteArrayOf(), byteArrayOf())) as Vibrator
            vibrator.vibrate(/* milliseconds = */ 100)
        }
    }

    private fun <T : View> dispatchDebouncedClick(
        id: Int, debounceMillis: Long, onClick: (T) -> Unit, view: View?
    ) {
        val now = System.currentTimeMillis()
        val lastClickTime = lastClickTimes[id] ?: 0L
        // Same acceptance rule as the vibrating path, but without vibration.
        if (now - lastClickTime >= debounceMillis || now < lastClickTime) {
            onClick(view as T)
            lastClickTimes[id] = now
        }
    }

    fun <T : View> setClickListenerWithVibration(
        view: T,
        debounceMillis: Long = defaultDebounceMillis,
        onClick: (T) -> Unit
    ) {
        val viewId: Int = view.hashCode()  // Viewの識別用
        // Both the registered view and the clicked v are passed: v goes to onClick, while view
        // supplies the context for vibration.
        view.setOnClickListener { v ->
            dispatchClickWithVibration(
                id = viewId,
                debounceMillis = debounceMillis,
                onClick = onClick,
                view = view,
                v = v,
            )
        }
    }

    fun showAll(vararg views: View?) {
        views.forEach { it?.visibility = View.VISIBLE }
    }

    fun setDebouncedClickListenersFromList(
        views: List<View>,
        onClick: (View) -> Unit
    ) {
        // Behaves exactly like setDebouncedClickListeners, with the same fixed 500 ms window.
        views.forEach { view ->
            setDebouncedClickListener(view, 500, onClick)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun clipToRoundedOutline(view: View, radius: Float) {
        view.clipToOutline = true
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val left = 0
                val top = 0
                // Reads the size each time the outline is requested, so the rounded rectangle
                // follows later resizes; the radius stays as given.
                val right = view.width
                val bottom = view.height
                outline.setRoundRect(left, top, right, bottom, radius)
            }
        }
    }

    fun clipToRoundedOutline(view: View, radius: Int) = clipToRoundedOutline(view, radius.toFloat())

    /**
     * Returns the live map typed as read-only, so it reflects clicks recorded later.
     */
    fun getLastClickTimes(): Map<Int, Long> = lastClickTimes

    fun getContentView(activity: Activity): View {
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        // The first child of the content frame is the layout root; if there is none, getChildAt
        // returns null and !! throws.
        return parent.getChildAt(0)!!
    }
}
