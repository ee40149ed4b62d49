/*
 * Lists guess items in a vertical list with load-more on top of LceActivity, which takes its data
 * from DjSharkGuessVM. The page settings given to the base class are initialPage 1 and pageSize
 * 20. onCreate adds a title bar with a back button and then calls load for the first fetch; each
 * ShakeGuessItem row is drawn by DjShakeGuessBinder.
 */
package com.obrato.quiz2.ui.review

import views.createEmptyView
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.databinding.AmActivitySharkGuessBinding
import com.solroto.base.lce.LceActivity
import guess.ShakeGuessItem
import app.crypto.StringCodec as StringDecryptor
import page.createTitleBar
import page.setTitleBar

class SharkGuessActivity : LceActivity<DjSharkGuessVM, AmActivitySharkGuessBinding>() {

    override fun canLoadMore(): Boolean {
        return true
    }

    override val initialPage: Int get() {
        return 1
    }

    override val pageSize: Int get() {
        return 20
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(createTitleBar(showBack = true))
        load()
    }

    override val recyclerView: RecyclerView get() {
        return binding.recyclerview
    }

    override fun setupAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(ShakeGuessItem::class.java, DjShakeGuessBinder(), null)
        // Gives the adapter the view built by createRootView for its empty state.
        adapter.setEmptyStateView(createRootView())
    }

    fun createRootView(): View {
        return createEmptyView(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }
}
