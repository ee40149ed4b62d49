/*
 * Base fragment that connects a StatefulViewModel's load-state, refresh and data LiveData to this
 * fragment's views and rendering. Most view and loading hooks pass straight through to
 * TransitionDelegate's default bodies. The AdViewFactory is created lazily from getDefaultHelper.
 * initViews first enables loading and refresh tracking with this fragment. It then observes data,
 * sending successful resources to renderData and failed ones to onAdError. The error view's reload
 * button calls load.
 */
package com.solroto.base.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ad.AdViewFactory
import app.ad.DefaultAdViewFactory
import app.ad.TransitionDelegate
import app.ad.ViewLifecycle
import app.ads.model.AdLoadCallback
import app.ads.model.AdModel
import app.ads.model.AdSettings
import app.ads.model.Resource
import app.ads.model.loadData
import app.refresh.AdLoader
import com.solroto.base.databinding.BaseErrorViewBinding
import com.solroto.base.loading.LoadingFragment

abstract class StatefulFragment<VM : StatefulViewModel<M>, B : ViewBinding, M> :
    LoadingFragment<VM, B>(), TransitionDelegate, AdLoadCallback<M> {
    /**
     * This is lazy so getDefaultHelper runs only on the first access of state, not during
     * construction; after that, getHelper2 keeps returning that same factory instance.
     */
    private val stateLazy = lazy { getDefaultHelper() }
    private val state: AdViewFactory
        get() = stateLazy.value

    override fun createErrorView(context: Context): View {
        // The error view is inflated through the fragment's own layoutInflater.
        val errorView = BaseErrorViewBinding.inflate(layoutInflater)
        // Tapping reload calls load() on this fragment through the companion helper.
        errorView.tvReload.setOnClickListener { v: View -> onReloadClick(this, v) }
        // The error view starts as GONE, so it takes no layout space until it is made visible.
        errorView.root.visibility = View.GONE
        return errorView.root
    }

    override fun onShow() {
        // Each super<TransitionDelegate> call here and below explicitly picks the interface's
        // default body, so these overrides add no behavior of their own.
        super<TransitionDelegate>.onShow()
    }

    override fun getContentView(): View {
        return super<TransitionDelegate>.getContentView()
    }

    override fun getTransition(): ViewLifecycle {
        return super<TransitionDelegate>.getTransition()
    }

    override fun onHide() {
        super<TransitionDelegate>.onHide()
    }

    override fun isLoaded(): Boolean {
        return super<TransitionDelegate>.isLoaded()
    }

    override fun onError(error: String?) {
        super<TransitionDelegate>.onError(error)
    }

    override fun getHelper2(): AdViewFactory {
        return state
    }

    override fun getLoader(): AdLoader {
        return super<TransitionDelegate>.getLoader()
    }

    override fun getPrimaryView(): View {
        return super<TransitionDelegate>.getPrimaryView()
    }

    override fun getSecondaryView(): View {
        return super<TransitionDelegate>.getSecondaryView()
    }

    override fun createViewFor(context: Context, view: View): View {
        return super<TransitionDelegate>.createViewFor(context, view)
    }

    override fun load() {
        super<TransitionDelegate>.load()
    }

    override fun refresh() {
        super<TransitionDelegate>.refresh()
    }

    override fun inflateView(context: Context): View {
        return super<TransitionDelegate>.inflateView(context)
    }

    override fun setLocked(locked: Boolean) {
        super<TransitionDelegate>.setLocked(locked)
    }

    override fun onAdError(error: Throwable, model: AdModel) {
        // Errors are only printed, and no UI state changes here.
        error.printStackTrace()
    }

    override fun onAdShown(model: AdModel) {
        // The model must be an AdSettings, or the cast throws ClassCastException; the model and
        // the view model are then handed to loadData.
        loadData((model as AdSettings), viewModel)
    }

    override fun onAdLoaded(resource: Resource<M>) {
        // resource.data may be null, and it is passed through as it is.
        renderData(resource.data)
    }

    abstract fun renderData(data: M?)

    override fun release() {
        super<TransitionDelegate>.release()
    }

    override fun getDefaultHelper(): AdViewFactory {
        return DefaultAdViewFactory(this)
    }

    override fun createState(context: Context): AdLoader {
        return super<TransitionDelegate>.createState(context)
    }

    override fun initViews() {
        super.initViews()
        viewModel.run {
            // The fragment is passed as both arguments of each enable call.
            enableDataLoading(this@StatefulFragment, this@StatefulFragment)
            enableRefreshLoading(this@StatefulFragment, this@StatefulFragment)
            data.observeLiveData { resource ->
                if (resource.isSuccess) {
                    onAdLoaded(resource)
                } else {
                    // Both error and state are asserted non-null, so a failed Resource missing
                    // either one throws NullPointerException inside the observer.
                    onAdError(resource.error!!, resource.state!!)
                }
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val viewBinding = super.createContentView(inflater, container)
        // The inflated content is wrapped by createViewFor, and this method returns that wrapper
        // rather than the bare content.
        return createViewFor(requireContext(), viewBinding)
    }

    companion object {
        fun onReloadClick(fragment: StatefulFragment<*, *, *>, v: View) {
            fragment.load()
        }
    }
}
