/*
 * Each view model lazily creates its own LiveData for loading state and exposes its lifecycle
 * coroutine scope through the LoadingViewModel2 interface.
 */
package com.solroto.base.loading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solroto.base.vm.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import app.ui.overlay.LoadingState
import app.ui.overlay.LoadingViewModel2

abstract class LoadingViewModel : BaseViewModel(), LoadingViewModel2 {
    // 每个实例各自持有的 actionLoading，首次访问时创建
    private val actionLoadingDelegate = lazy {
        MutableLiveData<LoadingState>()
    }

    // 内部使用的 getter 方法
    private val actionLoadingData by actionLoadingDelegate

    override val actionLoading: MutableLiveData<LoadingState> get() = actionLoadingData
    /**
     * Returns the AndroidX viewModelScope, which is cancelled when the view model is cleared, so
     * work launched through this scope stops with it.
     */
    override fun viewModelScope(): CoroutineScope {
        return this.viewModelScope
    }
}
