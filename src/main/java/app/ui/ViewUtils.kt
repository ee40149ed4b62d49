/*
 * Static helpers for showing and hiding views, walking view trees, rounding corners and debouncing
 * clicks, with the debounce state held in one map that every debounced listener shares.
 */
package app.ui

import android.app.Activity
import android.graphics.Outline
import android.os.Build
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi
import app.crypto.StringCodec as ByteStrings
import com.obrato.quiz2.ui.pk.EnergyManager

object ViewUtils {
    const val debounceIntervalMs = 500L
    /**
     * Holds the last accepted click time for each view's hash code. Entries are added but never
     * removed, and both debounced variants on one view read the same entry.
     */
    val lastClickTimes = mutableMapOf<Int, Long>()

    fun hide(vararg views: View?) {
        // GONE frees the view's layout space, unlike makeInvisible. Null entries are skipped.
        views.forEach { it?.visibility = View.GONE }
    }

    fun getAllChildren(view: View): List<View> {
        val childList = mutableListOf<View>()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                childList.add(child)
                // The walk is depth-first, with each parent listed before its descendants. The
                // starting view itself is left out, and a view that is not a ViewGroup yields an
                // empty list.
                childList.addAll(getAllChildren(child))
            }
        }
        return childList
    }

    fun <T : View> setOnDebouncedClickListener(
        view: T,
        intervalMs: Long = debounceIntervalMs,
        action: (T) -> Unit
    ) {
        val viewId = view.hashCode()
        view.setOnClickListener { clickedView ->
            val currentTime = System.currentTimeMillis()
            val lastTime = lastClickTimes[viewId] ?: 0L

            // With the default 500 ms and a last click at 1000, a click at 1400 is dropped and one
            // at 1500 runs. A clock that has moved backwards also lets the click through.
            if (currentTime - lastTime >= intervalMs || currentTime < lastTime) {
                @Suppress("UNCHECKED_CAST")
                action(clickedView as T)
                // Only accepted clicks update the time, so ignored taps don't extend the wait.
                lastClickTimes[viewId] = currentTime
            }
        }
    }

    fun <T : View> setDebouncedClickListener(view: T, action: (T) -> Unit) =
        setOnDebouncedClickListener(view, action = action)

    fun <T : View> setOnDebouncedClick(view: T, action: (T) -> Unit) =
        setOnDebouncedClickListener(view, action = action)

    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun setDebouncedClickListeners(views: List<View>, action: (View) -> Unit) {
        for (v in views) {
            setOnDebouncedClickListener(v, action = action)
        }
    }


    fun makeInvisible(vararg views: View?) {
        views.forEach {
            it?.visibility = View.INVISIBLE
        }
    }

    fun <T : View> setOnDebouncedClickWithVibration(
        view: T,
        intervalMs: Long = debounceIntervalMs,
        action: (T) -> Unit
    ) {
        val viewId = view.hashCode()
        view.setOnClickListener { clickedView ->
            val currentTime = System.currentTimeMillis()
            val lastTime = lastClickTimes[viewId] ?: 0L

            if (currentTime - lastTime >= intervalMs || currentTime < lastTime) {
                @Suppress("UNCHECKED_CAST")
                action(clickedView as T)
                lastClickTimes[viewId] = currentTime

                // Vibrates for 100 ms after the action, only while EnergyManager.isActive() is
                // true. Dropped clicks never vibrate.
                if (EnergyManager.isActive()) {
                    val vibrator =
                        view.context
                            .getSystemService(ByteStrings.decode(byteArrayOf(), byteArrayOf())) as Vibrator
                    vibrator.vibrate(100)
                }
            }
        }
    }


    fun show(vararg views: View?) {
        views.forEach { it?.visibility = View.VISIBLE }
    }

    fun setDebouncedClickListenersAll(views: List<View>, action: (View) -> Unit) {
        for (v in views) {
            setOnDebouncedClickListener(v, action = action)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setRoundedOutline(view: View, radius: Float) {
        view.clipToOutline = true
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The size is read on each outline query, so the rounding follows later resizes.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }

    fun getRootContentView(activity: Activity): View {
        // Returns the first child of the content frame, which is the root of the layout set on the
        // activity.
        return (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
    }
}
