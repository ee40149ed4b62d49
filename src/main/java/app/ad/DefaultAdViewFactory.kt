/*
 * Builds the view tree for an ad screen from views supplied by a TransitionDelegate.
 * bindNativeView must run first, because it fills the three lateinit fields that most other
 * members read. Lifecycle calls go to a lazily built AdController made from those same three
 * views.
 */
package app.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.model.AdLoadCallback
import app.ads.model.AdSettings
import app.empty.Alignment
import app.empty.PopupContainer
import app.refresh.AdLoader
import app.refresh.SwipeRefreshAdLoader
import app.ad.TransitionViews as AdController
import com.obrato.vm_action.databinding.VmErrorViewBinding

class DefaultAdViewFactory(private val delegate: TransitionDelegate) : AdViewFactory {
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var adLoader: AdLoader


    override fun createErrorView(context: Context): View {
        return VmErrorViewBinding.inflate(LayoutInflater.from(context)).root.apply {
            setOnClickListener { delegate.load() }
            // The error view starts hidden, and nothing in this class makes it visible again.
            visibility = View.GONE
        }
    }

    override fun bindNativeView(
        context: Context,
        view: View
    ): View {
        // Any member that reads these fields before this call throws
        // UninitializedPropertyAccessException.
        this.loadingView = delegate.inflateView(context)
        this.errorView = delegate.createErrorView(context)
        this.adLoader = delegate.createState(context)

        // Children stack in the order they are added, so the loading view draws above the error
        // view, and both draw above the wrapped content.
        return FrameLayout(context).also { root ->
            root.addView(adLoader.view.apply {
                addView(view)
            }, matchParentParams())
            root.addView(errorView, matchParentParams())
            root.addView(loadingView, matchParentParams())
            // Whether the loader is enabled follows the delegate's loaded state at bind time, and
            // its callback hands control back to delegate.release().
            adLoader.setEnabled(delegate.isLoaded())
            adLoader.setCallback { delegate.release() }
        }
    }

    override fun createFeedView(context: Context): View {
        return PopupContainer(context).apply {
            inCenter = Alignment.CENTER
            visibility = View.GONE
        }
    }

    override fun getVideoLoader(context: Context): AdLoader {
        // Each call returns a new loader, separate from the stored adLoader.
        return SwipeRefreshAdLoader(SwipeRefreshLayout(context))
    }

    override fun createSplashView(): View {
        return adLoader.view
    }

    override fun createBannerView(): View {
        return loadingView
    }

    override fun createNativeView(): View {
        return errorView
    }

    override fun refresh() {
        adLoader.refresh()
    }

    override fun getRewardLoader(): AdLoader {
        return adLoader
    }

    /**
     * The cast throws ClassCastException if the delegate does not implement AdLoadCallback.
     */
    override fun load() {
        (delegate as AdLoadCallback<*>).onAdShown(AdSettings.defaultAdModel())
    }

    override fun setLocked(locked: Boolean) {
        adLoader.setLocked(locked)
    }

    /**
     * Returns true whatever the state.
     */
    override fun isLoaded(): Boolean {
        return true
    }

    override fun release() {
        (delegate as AdLoadCallback<*>).onAdShown(AdSettings.fallbackAdModel())
    }

    override fun getAdController(): ViewLifecycle {
        return AdController(createSplashView(), createBannerView(), createNativeView())
    }

    /**
     * The first access captures the current views, so calling bindNativeView again later does not
     * update this controller.
     */
    private val viewLifecycle by lazy { getAdController() }

    private fun matchParentParams() =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onShow() {
        viewLifecycle.onShow()
    }

    override fun onHide() {
        viewLifecycle.onHide()
    }

    override fun onError(message: String?) {
        viewLifecycle.onError(message)
    }
}
