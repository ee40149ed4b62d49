/*
 * Extends a multi-binder list adapter with a page owner and alias methods that forward to the base
 * adapter's binder registration, empty-view and whole-list replacement calls. resolveType and
 * resolveClass return the view type found for an item class, so they rely on a binder for that
 * class having been added first.
 */
package com.obrato.adapter

import app.base.Reporter
import app.ui.binding.PageInterface
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.module.LoadMoreModule

class AppAdapter(val owner: PageInterface) : BaseBinderAdapter(), Reporter, LoadMoreModule {
    /**
     * The reified type parameter lets callers write resolveType<Foo>() instead of passing
     * Foo::class.java.
     */
    inline fun <reified T> resolveType(): Int = resolveClass(T::class.java)

    fun resolveClass(c: Class<*>): Int = findViewType(c)

    /**
     * register, addBinder and registerBinder are interchangeable, and each passes the class,
     * binder and optional diff callback unchanged.
     */
    fun <T : Any> register(clazz: Class<out T>, binder: BaseItemBinder<T, *>, callback: DiffUtil.ItemCallback<T>?) =
        addItemBinder(clazz, binder, callback)

    fun <T : Any> addBinder(clazz: Class<out T>, binder: BaseItemBinder<T, *>, callback: DiffUtil.ItemCallback<T>?) =
        addItemBinder(clazz, binder, callback)

    fun setEmptyStateView(view: View) = setEmptyView(view)

    fun setEmptyState(view: View) = setEmptyView(view)

    fun <T : Any> registerBinder(clazz: Class<out T>, binder: BaseItemBinder<T, *>, callback: DiffUtil.ItemCallback<T>?) =
        addItemBinder(clazz, binder, callback)

    /**
     * setItems and submitList both replace the whole list through setList, and null is passed
     * straight through.
     */
    fun setItems(items: Collection<Any>?) = setList(items)

    fun submitList(items: Collection<Any>?) = setList(items)

    // The check-in tab's name for its empty view.
    fun addItem(view: View) = setEmptyView(view)
}
