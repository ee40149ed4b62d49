/*
 * Binds a RecyclerView to a PagingView source and updates its items and a collapsible footer as
 * pages arrive or fail. setupContext must run first, because it fills the lateinit fields that
 * every accessor and callback reads. refresh, reset and setLoadListener each build a
 * NavigationOptions and pass it to the source through its AdLoadCallback interface. fetchPage and
 * onLoadError branch on the AdLayoutSettings carried with each result to choose how items are
 * merged and how the footer and loader are set.
 */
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

    /**
     * The lateinit fields are assigned only in setupContext, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: RecyclerView.Adapter<*>
    override fun getAdapter(): RecyclerView.Adapter<*> = adapter

    private lateinit var layoutManager: RecyclerView.LayoutManager
    override fun getLayoutManager(): RecyclerView.LayoutManager = layoutManager

    private lateinit var footerView: Collapsible
    override fun getLayoutConfig(): Collapsible = footerView

    /**
     * Stays null when the source supplies no decoration, in which case setupContext adds none.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    override fun getItemDecoration(): RecyclerView.ItemDecoration? = itemDecoration

    override fun getPageSize(): Int =
        pagingSource.itemCount

    /**
     * The prefetch distance reuses PAGE_SIZE, so it is 20.
     */
    override fun getPrefetchDistance(): Int =
        PAGE_SIZE

    override fun isRefreshing(): Boolean =
        false

    /**
     * Each call builds a new DefaultPageLoader, whereas getPagingSource returns the single loader
     * stored by setupContext.
     */
    override fun getDataSource(): AdListAdapter<M> =
        DefaultPageLoader(source, source.pageSize, source.initialPage)

    /**
     * The column count reuses START_PAGE, so it is 1.
     */
    override fun getColumnCount(): Int =
        START_PAGE

    private lateinit var pageLoader: AdListAdapter<M>

    override fun getPagingSource(): AdListAdapter<M> =
        pageLoader

    override fun setupContext(context: Context) {
        recyclerView = source.recyclerView
        layoutManager = source.createLayoutManager(context)
        adapter = source.adapter
        itemDecoration = source.createItemDecoration(context)
        footerView = source.loadState
        pageLoader = source.pagedSource

        // Footer animation follows whether the source can load more, and toggling the footer asks
        // the source to refresh2.
        footerView.setAnimated(source.canLoadMore())
        footerView.setOnToggleListener { source.refresh2() }

        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(layoutManager)
        itemDecoration?.let { recyclerView.addItemDecoration(it) }
    }

    override fun setLoadListener(loader: AdLoader) {
        // The loader is disabled before the options are sent to the source.
        loader.setEnabled(false)
        // Arguments are passed in the order footer count, data size, header count.
        val options = NavigationOptions(pagingSource.footerCount, pagingSource.dataSize, pagingSource.headerCount)
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + options)
        (source as AdLoadCallback<*>).onAdShown(options)
    }

    override fun refresh() {
        // refresh and reset pass the same positional values and differ only in flags: refresh sets
        // isPersonalized and reset sets isNightMode.
        val options = NavigationOptions(source.initialPage, source.pageSize, source.initialPage, isAutoPlay = true, shouldShowLogo = true, isPersonalized = true)
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + options)
        (source as AdLoadCallback<*>).onAdShown(options)
    }

    override fun reset() {
        val options = NavigationOptions(source.initialPage, source.pageSize, source.initialPage, isAutoPlay = true, isNightMode = true, shouldShowLogo = true)
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + options)
        (source as AdLoadCallback<*>).onAdShown(options)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun fetchPage(result: Resource<List<M>>, loader: AdLoader) {
        // The result state must be a non-null AdLayoutSettings, otherwise the !! throws
        // NullPointerException or the cast throws ClassCastException.
        val settings: AdLayoutSettings = result.state!! as AdLayoutSettings
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + settings)
        if (settings.isAutoPlay) {
            // With the logo flag set, the whole list is replaced; without it, items are inserted
            // at adLayoutId.
            if (settings.shouldShowLogo()) {
                pagingSource.setItems(result.data)
            } else {
                pagingSource.insertItems(result.data, settings.adLayoutId)
            }
            footerView.setAnimated(source.canLoadMore())
            // Because && short-circuits, requestLoad is never called when canLoadMore is false,
            // and the footer is then left unexpanded.
            if (source.canLoadMore() && pagingSource.requestLoad(result)) {
                footerView.setExpanded(source.isLoaded2())
            }
        } else {
            // Without auto-play, items are always inserted. If requestLoad succeeds, the footer
            // follows isLoaded2, otherwise it is expanded outright, and the loader is re-enabled
            // according to isLoaded.
            pagingSource.insertItems(result.data, settings.adLayoutId)
            if (pagingSource.requestLoad(result)) {
                footerView.setExpanded(source.isLoaded2())
            } else {
                footerView.expand()
            }
            loader.setEnabled(source.isLoaded())
        }
    }

    override fun onLoadError(e: Throwable, model: AdModel, loader: AdLoader) {
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + model + ByteStrings.decode(byteArrayOf(), byteArrayOf()) + e.message)
        // A model that is not an AdLayoutSettings throws ClassCastException here.
        val settings: AdLayoutSettings = model as AdLayoutSettings
        // An auto-play error only refreshes the footer animation; otherwise the loader is
        // re-enabled according to isLoaded and the footer collapses.
        if (settings.isAutoPlay) {
            footerView.setAnimated(source.canLoadMore())
        } else {
            loader.setEnabled(source.isLoaded())
            footerView.collapse()
        }
    }

    /**
     * Always reports no next page, whatever the source's state.
     */
    override fun hasNextPage(): Boolean =
        false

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
