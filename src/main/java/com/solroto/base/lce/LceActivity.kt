/*
 * Drives a paged list screen through one PagingDelegate, created through providerLazy and exposed
 * as controller. The delegate receives loaded pages and load errors, and submitList writes items
 * into its BaseBinderAdapter. onCreate hands the delegate this activity as context after the base
 * setup, and initViews turns on the view model's not-fixed-size page mode. Subclasses configure
 * the list adapter through setupAdapter.
 */
package com.solroto.base.lce

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseBinderAdapter
import com.obrato.adapter.AppAdapter
import com.solroto.base.stateful.StatefulActivity
import app.ad.AdViewFactory
import app.ads.model.AdModel
import app.ads.model.Resource
import app.crypto.StringCodec as ByteStrings
import app.livedata.PagedListDelegate
import app.livedata.PagingDelegate
import app.livedata.PagingView
import torvaza.Collapsible
import app.ui.list.AdListAdapter
import app.ui.list.DefaultPageLoader
import adapter.bridge.QuickAdapterTarget

abstract class LceActivity<VM : LceViewModel, B : ViewBinding> : StatefulActivity<VM, B, List<Any>>(), PagingView<Any> {


    /**
     * The presenter getter returns a new PagingDelegate on each read, so this lazy keeps the first
     * one and controller and provider share it.
     */
    private val providerLazy = lazy { presenter }
    override val controller: PagedListDelegate<Any>
        get() = provider

    abstract fun setupAdapter(adapter: AppAdapter)

    override fun initViews() {
        super.initViews()

        (viewModel as LceViewModel).enableNotFixedSizePage(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        controller.setupContext(this)
    }

    // <editor-fold defaultstate="collapsed" desc=" LCE loading view API ">

    override val loadState: Collapsible get() {
        // The cast throws ClassCastException if the delegate's adapter is not a BaseBinderAdapter.
        val adapter = controller.adapter as BaseBinderAdapter
        return QuickAdapterTarget(adapter)
    }

    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc=" PagedList data source ">
    override val presenter: PagedListDelegate<Any>
        get() = PagingDelegate(this)

    override fun showData(data: List<Any>?) {
        // Items reach this screen through submitList, and a call here throws with the class name
        // appended.
        throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + this.javaClass.simpleName)
    }

    override fun submitList(list: List<Any>) {
        val adapter: BaseBinderAdapter = controller.adapter as BaseBinderAdapter
        adapter.setList(list)
    }

    override fun onAdLoaded(resource: Resource<List<Any>>) {
        controller.fetchPage(resource, getLoader())
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc=" PagedList elements ">
    override fun onAdError(e: Throwable, adModel: AdModel) {
        controller.onLoadError(e, adModel, getLoader())
    }
    // </editor-fold>


    override val adapter: RecyclerView.Adapter<*>
        get() = buildAdapter { this@LceActivity.setupAdapter(it) }

    override val pagedSource: AdListAdapter<Any>
        get() = DefaultPageLoader(this, pageSize, initialPage)

    val provider: PagedListDelegate<Any>
        get() = providerLazy.value

    /**
     * super<PagingView> explicitly picks the interface's default body, and Kotlin requires that
     * supertype name when the member has more than one inherited source.
     */
    override fun load() = super<PagingView>.load()

    override fun release() = super<PagingView>.release()

    override fun getDefaultHelper(): AdViewFactory = super<PagingView>.getDefaultHelper()
}
