/*
 * Tracks whether a fragment counts as visible from a requested flag, its hidden state, the
 * user-visible hint, parent visibility and pause state. updateVisible reacts only to changes,
 * informing the callback and then child fragments.
 */
package app.fragment.visibility

import androidx.fragment.app.Fragment

class FragmentVisibilityDispatcher(
    private val fragment: Fragment,
    private val callback: VisibilityListener,
) {
    /**
     * Last value given to setUserVisible, so parent and pause updates still honour it.
     */
    private var wantVisible = true
    private var visible = false

    fun setUserVisible(userVisible: Boolean) {
        wantVisible = userVisible
        updateVisible(userVisible && !fragment.isHidden && fragment.userVisibleHint, true)
    }

    fun onResume() {
        // Only a top-level fragment recomputes on resume; a nested fragment keeps its state here.
        if (fragment.parentFragment == null) {
            updateVisible(!fragment.isHidden && fragment.userVisibleHint, true)
        }
    }

    fun setParentVisible(parentVisible: Boolean) {
        updateVisible(wantVisible && !fragment.isHidden && parentVisible, true)
    }

    fun onPauseChanged(paused: Boolean) {
        updateVisible(wantVisible && !paused && fragment.userVisibleHint, true)
    }

    fun onPause() {
        updateVisible(false, false)
    }

    fun updateVisible(newVisible: Boolean, notify: Boolean) {
        if (visible != newVisible) {
            visible = newVisible
            notifyVisibility(notify)
        }
    }

    fun notifyVisibility(notify: Boolean) {
        callback.onVisibilityChanged(visible)
        // Children are told only when notify is true and the fragment is added.
        if (!notify || !fragment.isAdded) return
        // Propagate the new state to visibility-aware child fragments
        for (child in fragment.childFragmentManager.fragments) {
            (child as? VisibilityListener)?.onFragmentVisible(visible)
        }
    }
}
