package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ext.view.inflateItemView
import java.lang.ref.WeakReference

abstract class ItemProvider<T> {
    lateinit var context: Context
    private val childClickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }
    private val childLongClickIds: ArrayList<Int> by
        lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    open fun getAdapter() = adapterRef?.get()

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        this.adapterRef = WeakReference(adapter)
    }

    /**
     * view Type，this method must be implemented
     */
    abstract fun getViewType(): Int

    /**
     * layout id，this method must be implemented
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Override this method if using different layout files defined by viewType
     *
     * @param parent
     * @param viewType
     * @return
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflateItemView(getLayoutId()))
    }

    /**
     * When binding specific ViewHolder
     *
     * @param helper ViewHolder
     * @param item
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * When binding specific ViewHolder
     *
     * @param helper ViewHolder
     * @param item
     * @param payloads payloads
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    /**
     * When ViewHolder is detached
     */
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    /**
     * When ViewHolder is attached
     */
    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    /**
     * Hook for a ViewHolder of the given view type; does nothing by default
     *
     * @param viewHolder ViewHolder
     * @param viewType
     */
    open fun onBindViewHolder(viewHolder: BaseViewHolder, viewType: Int) {}

    /**
     * Callback when the item view is clicked
     *
     * @param helper ViewHolder
     * @param view
     * @param data   Data
     * @param position
     */
    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * Callback when the item view is long clicked
     *
     * @param helper ViewHolder
     * @param view
     * @param data   Data
     * @param position
     * @return Whether to consume this click event; false by default
     */
    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    /**
     * Callback when child view is clicked, register through [addChildClickViewIds]
     *
     * @param helper ViewHolder
     * @param view   The clicked child view
     * @param data   Data
     * @param position
     */
    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * Callback when child view is long clicked, register through [addChildLongClickViewIds]
     *
     * @param helper ViewHolder
     * @param view   The clicked child view
     * @param data   Data
     * @param position
     * @return Whether to consume this click event; false by default
     */
    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    /**
     * Add child view ids to the list of ids registered for click events
     *
     * @param ids Child view ids
     */
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        for (viewId in ids) {
            childClickIds.add(viewId)
        }
    }

    /**
     * Add child view ids to the list of ids registered for long click events
     *
     * @param ids Child view ids
     */
    fun addChildLongClickViewIds(@IdRes vararg ids: Int) {
        for (viewId in ids) {
            childLongClickIds.add(viewId)
        }
    }

    @JvmName("childClickIdList") // the private delegated property takes getChildClickIds on the JVM
    fun getChildClickIds(): ArrayList<Int> {
        return childClickIds
    }

    @JvmName("childLongClickIdList")
    fun getChildLongClickIds(): ArrayList<Int> {
        return childLongClickIds
    }
}
