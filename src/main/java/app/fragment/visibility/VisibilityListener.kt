package app.fragment.visibility

/**
 * A fragment told of visibility by FragmentVisibilityDispatcher: its own visibility changed, or its parent's did.
 */
interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)

    fun onFragmentVisible(visible: Boolean)
}
