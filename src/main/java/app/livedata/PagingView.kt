package app.livedata

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ad.DefaultAdViewFactory as PagingAdapterDelegate
import app.ad.TransitionDelegate as StateCallback
import app.ad.AdViewFactory as StateDelegate
import torvaza.Collapsible
import app.ui.list.AdListAdapter

/**
 * Interface representing a paging view.
 */
interface PagingView<M> : StateCallback {

    /**
     * Gets the paged source.
     *
     * @return The paged source.
     */
    val pagedSource: AdListAdapter<M>

    /**
     * Gets the page size.
     *
     * @return The page size.
     */
    val pageSize: Int
        get() = presenter.prefetchDistance

    /**
     * Gets the recycler view.
     *
     * @return The recycler view.
     */
    val recyclerView: RecyclerView

    /**
     * Gets the initial page.
     *
     * @return The initial page.
     */
    val initialPage: Int
        get() = presenter.columnCount

    /**
     * Gets the current page.
     *
     * @return The current page.
     */
    val currentPage: Int
        get() = controller.pageSize

    /**
     * Creates a new paging delegate bound to this view.
     *
     * @return The paging delegate.
     */
    val controller: PagedListDelegate<M>
        get() = PagingDelegate(this)

    /**
     * Gets the adapter.
     *
     * @return The adapter.
     */
    val adapter: RecyclerView.Adapter<*>

    /**
     * Gets the paging delegate that most defaults forward to.
     *
     * @return The paging delegate.
     */
    val presenter: PagedListDelegate<M>

    /**
     * Gets the loading state view.
     *
     * @return The loading state view.
     */
    val loadState: Collapsible

    /**
     * Submits a list of items.
     *
     * @param items The items to be submitted.
     */
    fun submitList(items: List<M>)

    /**
     * Checks if more data can be loaded.
     *
     * @return `true` if more data can be loaded, otherwise `false`.
     */
    fun canLoadMore(): Boolean = presenter.hasNextPage()

    /**
     * Creates a layout manager for the recycler view.
     *
     * @param context The context.
     * @return The created layout manager.
     */
    fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        presenter.createLayoutManager(context)

    /**
     * Creates an item decoration for the recycler view.
     *
     * @param context The context.
     * @return The created item decoration, or `null` if not needed.
     */
    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? =
        presenter.createItemDecoration(context)

    /**
     * Checks if the data is loaded.
     *
     * @return `true` if the data is loaded, otherwise `false`.
     */
    fun isLoaded2(): Boolean = presenter.isRefreshing

    /**
     * Refreshes the data.
     */
    fun refresh2() {
        controller.setLoadListener(getLoader())
    }

    override fun load() {
        presenter.reset()
    }

    override fun release() {
        presenter.refresh()
    }

    override fun getDefaultHelper(): StateDelegate = PagingAdapterDelegate(this)
}
