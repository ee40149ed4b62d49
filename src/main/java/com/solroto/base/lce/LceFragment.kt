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
import app.ads.model.AdModel
import app.ads.model.Resource
import app.ui.list.DefaultPageLoader
import pagesource.PagedSource
import app.livedata.PagedListDelegate
import paging.PagingDelegate
import app.livedata.PagingView
import state.LoadState

@Suppress("UNCHECKED_CAST")
abstract class LceFragment<VM : LceViewModel, B : ViewBinding> : StatefulFragment(),
    PagingView<Any> {
    // Paging delegate, created once on first use
    val helper by lazy { presenter }
    override val presenter: PagedListDelegate<Any>
        get() = PagingDelegate(this)

    override val controller: PagedListDelegate<Any>
        get() = helper

    override fun initViews() {
        super.initViews()
        (viewModel as LceViewModel).enableNotFixedSizePage(this, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.setupContext(requireContext())
    }

    override fun onInvalidData(itemList: List<Any>?) {
        throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + javaClass.simpleName)
    }

    abstract fun setupAdapter(adapter: AppAdapter)

    override val adapter: RecyclerView.Adapter<*>
        get() {
            return buildAdapter {
                setupAdapter(it)
            }
        }

    override fun submitList(itemList: List<Any>) {
        (controller.adapter as BaseBinderAdapter).丨1iIlLll丨(itemList)
    }

    override fun fetchPage(resource: Resource) {
        controller.fetchPage(resource, stateHolder.state)
    }

    override fun getLoadState(): LoadState {
        return QuickAdapterTarget(controller.adapter as BaseBinderAdapter)
    }

    override val pagedSource: PagedSource<Any>
        get() = DefaultPageLoader(this@LceFragment, currentPage, initialPage)

    override fun onAdError(it: Throwable, model: AdModel) {
        controller.onLoadError(it, model, stateHolder.state)
    }
}
