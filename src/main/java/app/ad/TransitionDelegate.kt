package app.ad

import android.content.Context
import android.view.View
import app.refresh.AdListener
import app.refresh.AdLoader

internal interface TransitionDelegate : ViewLifecycle, AdListener, Loadable {
    val defaultHelper: EventFilter
    val eventFilter: EventFilter
        get() = DefaultEventFilter(this)
    val state: AdLoader
        get() = eventFilter.state
    val transition: ViewLifecycle
        get() = eventFilter.transition
    val primaryView: View
        get() = eventFilter.primaryView
    val secondaryView: View
        get() = eventFilter.secondaryView
    val contentView: View
        get() = eventFilter.contentView

    fun createState(ctx: Context): AdLoader = eventFilter.createState(ctx)

    override fun load() = eventFilter.load()

    override fun refresh() = eventFilter.refresh()

    override fun setLocked(locked: Boolean) = eventFilter.setLocked(locked)

    override fun isLoaded(): Boolean = eventFilter.isLoaded()

    override fun onShow() = eventFilter.onShow()

    override fun onHide() = eventFilter.onHide()

    fun inflateView(ctx: Context): View = eventFilter.inflateView(ctx)

    fun createView(ctx: Context): View = eventFilter.createView(ctx)

    fun createViewFor(ctx: Context, view: View): View = eventFilter.createViewFor(ctx, view)

    override fun onError(error: String?) = eventFilter.onError(error)

    override fun release() = eventFilter.release()
}
