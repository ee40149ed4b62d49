package app.ui.list

import app.ads.model.Resource
import app.livedata.PagingView

/**
 * The items of a paged list, page by page: [page] is the last page loaded (a load-more asks for the next one),
 * [canLoadMore] whether the server has more (a page shorter than [pageSize] ends the list too).
 */
class DefaultPageLoader<M>(
    private val view: PagingView<M>,
    private val pageSize: Int,
    private val startPage: Int
) : AdListAdapter<M> {
    private val items = ArrayList<M>()
    var page: Int = startPage
    var canLoadMore: Boolean = true

    override fun clear() {
        setItems(null)
    }

    override fun setItems(items: List<M>?) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
        page = startPage
        view.submitList(ArrayList(this.items))
    }

    // The items of page [position]: they replace what that page and the ones after it held
    override fun insertItems(items: List<M>?, position: Int) {
        val keep = ((position - startPage) * pageSize).coerceIn(0, this.items.size)
        this.items.subList(keep, this.items.size).clear()
        items?.let { this.items.addAll(it) }
        page = position
        view.submitList(ArrayList(this.items))
    }

    override fun getDataSize(): Int = pageSize

    override fun getItemCount(): Int = page

    override fun getHeaderCount(): Int = startPage

    override fun getFooterCount(): Int = page + 1

    // True when the list has ended
    override fun requestLoad(items: Resource<List<M>>): Boolean =
        !canLoadMore || (items.data?.size ?: 0) < pageSize
}
