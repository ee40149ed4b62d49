/*
 * Renders tabs as a one-row grid and switches fragments when a tab is clicked. Call setup first;
 * updateTabs then replaces the tab list, drops fragments of removed tabs and picks a default
 * selection. Clicks go from TabHolder through TabAdapter into handleTabClick. The selected tab is
 * read from the switcher's current tag, not stored here.
 */
package com.obrato.tabbar

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crypto.StringCodec as ByteStrings
import app.fragment3.FragmentSwitcher
import app.fragment3.Tab

class TabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyleAttr) {

    private val tabs = mutableListOf<Tab>()
    private lateinit var holderFactory: (ViewGroup) -> TabHolder
    private val tabAdapter = TabAdapter()
    private lateinit var controller: FragmentSwitcher

    var onTabReSelectListener: ((String) -> Unit)? = null
    var onTabChangeListener: ((String) -> Unit)? = null
    /**
     * Set only by setup. updateTabs checks it before using the lateinit controller.
     */
    private var ready = false

    //must be called before other fun
    fun setup(
        supportFragmentManager: FragmentManager,
        fragmentContainerId: Int,
        holderFactory: (ViewGroup) -> TabHolder,
        fragmentFactory: (String) -> Fragment) {
        this.holderFactory = holderFactory
        controller = FragmentSwitcher(supportFragmentManager, fragmentContainerId, fragmentFactory)
        ready = true
    }

    private fun selectTab(tag: String, extras: Bundle?) {
        controller.showFragment(tag, tabs.map { it.name }, extras)
        // Rebinds every holder so each one re-checks isSelected against the new current tag.
        tabAdapter.notifyDataSetChanged()
        onTabChangeListener?.invoke(tag)
    }

    fun getSelectedTab(): String? =
        controller.currentTag

    fun updateTabs(newTabs: List<Tab>, removeOldUnSelectedFragment: Boolean, defaultSelectedTabIfNoneIs: String) {
        // Throws if setup has not run.
        if (!ready) throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        //should remove unselected tab's fragment
        tabs.forEach {
            // A tab missing from the new list loses its fragment. return@forEach moves on so that
            // fragment is not removed a second time.
            if (!newTabs.contains(it)) {
                controller.removeFragmentByName(it.name)
                return@forEach
            }
            // When the flag is set, kept tabs lose their fragment too, and this includes the
            // selected one.
            if (removeOldUnSelectedFragment)
                controller.removeFragmentByName(it.name)
        }

        tabs.clear()
        tabs.addAll(newTabs)
        // One column per tab, so four tabs give four equal columns.
        layoutManager = GridLayoutManager(context, newTabs.size)
        adapter = tabAdapter
        tabAdapter.notifyDataSetChanged()
        // Posted, so the default is applied after this update. It is skipped if a tab is already
        // selected.
        post {
            if (getSelectedTab() == null) handleTabClick(defaultSelectedTabIfNoneIs)
        }
    }

    fun handleTabClick(name: String, extras: Bundle? = null) {
        // Clicking the current tab only fires the reselect listener, with no fragment change or
        // refresh.
        if (getSelectedTab() == name) {
            fireTabReSelect(name)
            return
        }
        selectTab(name, extras)
    }

    private fun fireTabReSelect(tag: String) {
        onTabReSelectListener?.invoke(tag)
    }

    fun notifyTabsChanged() {
        tabAdapter.notifyDataSetChanged()
    }

    fun getCurrentFragment() =
        controller.getCurrentFragment()

    inner class TabAdapter : RecyclerView.Adapter<TabHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
            val holder = holderFactory(parent)
            holder.adapter = this
            return holder
        }

        override fun getItemCount() =
            tabs.size

        fun isSelected(name: String) =
            getSelectedTab() == name

        fun onTabClick(tab: Tab) =
            handleTabClick(tab.name)

        override fun onBindViewHolder(holder: TabHolder, position: Int) {
            holder.bind(tabs[position])
        }
    }
}
