/*
 * Gives list view models a lazily created LiveData of IntBooleanPair as their paging model, so
 * every read of pagingModel returns the same instance.
 */
package com.solroto.base.lce

import androidx.lifecycle.MutableLiveData
import com.solroto.base.stateful.StatefulViewModel
import app.livedata.IntBooleanPair
import app.livedata.PagingLoader

abstract class LceViewModel : StatefulViewModel<List<Any>>(), PagingLoader<Any> {
    private val _pagingModel by lazy {
        MutableLiveData<IntBooleanPair>()
    }

    override val pagingModel: MutableLiveData<IntBooleanPair>
        get() = _pagingModel
}
