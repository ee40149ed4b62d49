/*
 * Base fragment for paged lists that load through a paging delegate. initViews wires the view
 * model's page signals, the delegate gets a context once the view exists, and ad results and
 * errors go to the delegate along with the loader. The delegate's adapter must be a
 * BaseBinderAdapter, since list submission and the load-state wrapper both cast it. Items reach
 * the list through submitList, not renderData.
 */
package com.solroto.base.lce

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import adapter.bridge.QuickAdapterTarget
import com.chad.library.adapter.base.BaseBinderAdapter
import com.obrato.adapter.AppAdapter
import com.solroto.base.stateful.StatefulFragment
import app.crypto.StringCodec as ByteStrings
import app.ad.AdViewFactory
import app.ads.model.AdModel
import app.ads.model.Resource
import app.ui.list.DefaultPageLoader
import app.ui.list.AdListAdapter as PagedSource
import app.livedata.PagedListDelegate
import app.livedata.PagingDelegate
import app.livedata.PagingView
import torvaza.Collapsible as LoadState

@Suppress("UNCHECKED_CAST")
abstract class LceFragment<VM : LceViewModel, B : ViewBinding> : StatefulFragment<VM, B, List<Any>>(),
    PagingView<Any> {
    // Paging delegate, created once on first use
    val pagingHelper by lazy { presenter }
    /**
     * Returns a new PagingDelegate on every read; pagingHelper keeps the first one, so controller
     * always refers to the same object.
     */
    override val presenter: PagedListDelegate<Any>
        get() = PagingDelegate(this)

    override val controller: PagedListDelegate<Any>
        get() = pagingHelper

    override fun initViews() {
        super.initViews()
        (viewModel as LceViewModel).enableNotFixedSizePage(this, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.setupContext(requireContext())
    }

    override fun renderData(itemList: List<Any>?) {
        // Throws on every call, so subclasses must route items through the paging delegate; the
        // message ends with the concrete class name.
        throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + javaClass.simpleName)
    }

    abstract fun setupAdapter(adapter: AppAdapter)

    override val adapter: RecyclerView.Adapter<*>
        get() {
            return buildAdapter {
                setupAdapter(this)
            }
        }

    override fun submitList(itemList: List<Any>) {
        (controller.adapter as BaseBinderAdapter).setList(itemList)
    }

    override fun onAdLoaded(resource: Resource<List<Any>>) {
        controller.fetchPage(resource, getLoader())
    }

    override val loadState: LoadState get() {
        return QuickAdapterTarget(controller.adapter as BaseBinderAdapter)
    }

    override val pagedSource: PagedSource<Any>
        get() = DefaultPageLoader(this@LceFragment, pageSize, initialPage)

    override fun onAdError(it: Throwable, model: AdModel) {
        controller.onLoadError(it, model, getLoader())
    }

    /**
     * More than one supertype supplies these members, so Kotlin needs an explicit choice, and
     * PagingView's implementation is the one used.
     */
    override fun load() = super<PagingView>.load()

    override fun release() = super<PagingView>.release()

    override fun getDefaultHelper(): AdViewFactory = super<PagingView>.getDefaultHelper()
}
