/*
 * Forwards loading, lifecycle, error and view-creation calls to the AdViewFactory that getHelper2
 * returns, so an implementer supplies only that one method. Each forwarding call fetches the
 * factory again, so getHelper2 should keep returning the same instance.
 */
package app.ad

import android.content.Context
import android.view.View
import app.ad.AdViewFactory
import app.ad.DefaultAdViewFactory as DefaultEventFilter
import app.refresh.AdListener
import app.refresh.AdLoader

interface TransitionDelegate : ViewLifecycle, AdListener, Loadable {
    fun getHelper2(): AdViewFactory
    /**
     * Builds a new DefaultAdViewFactory around this delegate on every call, so returning it
     * directly from getHelper2 would create a fresh factory per forwarded call.
     */
    fun getDefaultHelper(): AdViewFactory = DefaultEventFilter(this)
    /**
     * Reads the reward loader from whichever factory getHelper2 returns at call time.
     */
    fun getLoader(): AdLoader = getHelper2().rewardLoader

    fun getTransition(): ViewLifecycle = getHelper2().adController

    fun getPrimaryView(): View = getHelper2().createSplashView()

    fun getSecondaryView(): View = getHelper2().createBannerView()

    fun getContentView(): View = getHelper2().createNativeView()

    fun createState(ctx: Context): AdLoader = getHelper2().getVideoLoader(ctx)

    override fun load() = getHelper2().load()

    override fun refresh() = getHelper2().refresh()

    override fun setLocked(locked: Boolean) = getHelper2().setLocked(locked)

    override fun isLoaded(): Boolean = getHelper2().isLoaded()

    override fun onShow() = getHelper2().onShow()

    override fun onHide() = getHelper2().onHide()

    fun inflateView(ctx: Context): View = getHelper2().createFeedView(ctx)

    fun createErrorView(ctx: Context): View = getHelper2().createErrorView(ctx)

    fun createViewFor(ctx: Context, view: View): View = getHelper2().bindNativeView(ctx, view)

    override fun onError(error: String?) = getHelper2().onError(error)

    override fun release() = getHelper2().release()
}
