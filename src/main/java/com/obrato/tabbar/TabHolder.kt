package com.obrato.tabbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fragment3.Tab

abstract class TabHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
    companion object Factory {
        fun inflateView(parent: ViewGroup? = null, layoutRes: Int): View =
            LayoutInflater.from(parent!!.context)
                .inflate(layoutRes, parent, false)
    }

    //should set it on TabBar's onCreateViewHolder after create this
    lateinit var adapter: TabBar.TabAdapter

    constructor(parent: ViewGroup?, layoutRes: Int) : this(inflateView(parent, layoutRes))

    fun bind(tab: Tab) {
        itemView.setOnClickListener { adapter.onTabClick(tab) }
        bindItem(tab)
    }

    /**
     * Bind item data to the view.
     * @param tab the tab instance
     */
    protected abstract fun bindItem(tab: Tab)

    fun isTabSelected(tabName: String) =
        adapter.isSelected(tabName)
}
