package app.livedata

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.AdLayoutSettings
import app.ads.model.AdLoadCallback
import app.ads.model.AdModel
import app.ads.model.NavigationOptions
import app.ads.model.Resource
import app.crypto.StringCodec as ByteStrings
import app.refresh.AdLoader
import app.ui.list.AdListAdapter
import app.ui.list.DefaultPageLoader
import torvaza.Collapsible

class PagingDelegate<M>(private val source: PagingView<M>) : PagedListDelegate<M> {

    private lateinit var recyclerView: RecyclerView

    override lateinit var adapter: RecyclerView.Adapter<*>
        private set

    override lateinit var layoutManager: RecyclerView.LayoutManager
        private set

    override lateinit var footerView: Collapsible
        private set

    override var itemDecoration: RecyclerView.ItemDecoration? = null
        private set

    override val pageSize: Int
        get() = pagingSource.itemCount

    override val prefetchDistance: Int
        get() = PAGE_SIZE

    override val isRefreshing: Boolean
        get() = false

    override val dataSource: AdListAdapter<M>
        get() = DefaultPageLoader(source, source.currentPage, source.initialPage)

    override val columnCount: Int
        get() = 1

    private lateinit var pageLoader: AdListAdapter<M>

    override val pagingSource: AdListAdapter<M>
        get() = pageLoader

    override fun setupContext(context: Context) {
        recyclerView = source.recyclerView
        layoutManager = source.createLayoutManager(context)
        adapter = source.adapter
        itemDecoration = source.createItemDecoration(context)
        footerView = source.loadState
        pageLoader = source.pagedSource

        footerView.setAnimated(source.isLoaded)
        footerView.setOnToggleListener { source.refresh() }

        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(layoutManager)
        itemDecoration?.let { recyclerView.addItemDecoration(it) }
    }

    override fun setLoadListener(loader: AdLoader) {
        loader.setLoading(false)
        val options = NavigationOptions(pagingSource.footerCount, pagingSource.dataSize, pagingSource.headerCount)
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + options)
        (source as AdLoadCallback).onAdShown(options)
    }

    override fun refresh() {
        val options = NavigationOptions(source.initialPage, source.currentPage, source.initialPage, clearTask = true, restoreState = true)
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + options)
        (source as AdLoadCallback).onAdShown(options)
    }

    override fun reset() {
        val options = NavigationOptions(source.initialPage, source.currentPage, source.initialPage, singleTop = true, restoreState = true)
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + options)
        (source as AdLoadCallback).onAdShown(options)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun fetchPage(result: Resource<List<M>>, loader: AdLoader) {
        val settings: AdLayoutSettings = result.state!! as AdLayoutSettings
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + settings)
        if (settings.isAutoPlay) {
            if (settings.shouldShowLogo()) {
                pagingSource.setItems(result.data)
            } else {
                pagingSource.insertItems(result.data, settings.adLayoutId)
            }
            footerView.setAnimated(source.isLoaded)
            if (source.isLoaded && pagingSource.requestLoad(result)) {
                footerView.setExpanded(source.canLoadMore())
            }
        } else {
            pagingSource.insertItems(result.data, settings.adLayoutId)
            if (pagingSource.requestLoad(result)) {
                footerView.setExpanded(source.canLoadMore())
            } else {
                footerView.setFinished()
            }
            loader.setLoading(source.isLoading)
        }
    }

    override fun onLoadError(e: Throwable, model: AdModel, loader: AdLoader) {
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + model + ByteStrings.decode(byteArrayOf(), byteArrayOf()) + e.message)
        val settings: AdLayoutSettings = model as AdLayoutSettings
        if (settings.isAutoPlay) {
            footerView.setAnimated(source.isLoaded)
        } else {
            loader.setLoading(source.isLoading)
            footerView.setCollapse()
        }
    }

    override val hasNextPage: Boolean
        get() = false

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return null
    }

    companion object {
        @JvmField
        val TAG: String = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        const val PAGE_SIZE: Int = 20
        const val START_PAGE: Int = 1
        const val DEBUG: Boolean = false

        // No-op logger: messages are discarded.
        fun log(msg: String) {
        }
    }
}
