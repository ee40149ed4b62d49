/*
 * Holds three lazily created LiveData holders (load state, refresh flags and the loaded Resource),
 * which are exposed through the LoadableViewModel overrides. Each getter returns the same instance
 * every time, so writers and observers share one holder.
 */
package com.solroto.base.stateful

import androidx.lifecycle.MutableLiveData
import app.ad.AnimationFlags
import app.ad.LoadableViewModel
import app.ad.TransitionState
import app.ads.model.Resource
import com.solroto.base.loading.LoadingViewModel

abstract class StatefulViewModel<M> : LoadingViewModel(), LoadableViewModel<M> {
    /**
     * 内容加载状态
     */
    private val _dataLoading by lazy(DataLoadingLiveDataFactory)
    override val dataLoading: MutableLiveData<TransitionState>
        get() = _dataLoading

    /**
     * 刷新状态
     */
    private val _refreshLoading by lazy(RefreshLiveDataFactory)
    override val refreshLoading: MutableLiveData<AnimationFlags>
        get() = _refreshLoading

    /**
     * 内容
     */
    private val _data by lazy { MutableLiveData<Resource<M>>() }
    /**
     * This holder is created only on first access, which for StatefulFragment happens when
     * initViews observes it.
     */
    override val data: MutableLiveData<Resource<M>>
        get() = _data
}
