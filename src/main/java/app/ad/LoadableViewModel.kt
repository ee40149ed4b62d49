/*
 * Runs suspend loading blocks in the view model's coroutine scope and publishes their progress
 * through two LiveData streams, one for initial loading and one for refresh. The enable methods
 * attach an observer that turns each published state into calls on a view callback. The with
 * methods launch a block and set a state before it starts and another after it finishes or throws.
 */
package app.ad

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ads.model.AdModel
import app.ads.model.Resource
import app.refresh.AdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface LoadableViewModel<M> {
    /**
     * 初始加载
     * @param emv 加载时显示状态
     */
    fun enableDataLoading(owner: LifecycleOwner, emv: ViewLifecycle?) {
        val status = dataLoading
        status.observe(owner) {
            // Only codes 1, 2 and 3 reach the view; any other code is ignored.
            when (it.code) {
                1 -> emv?.onHide()
                2 -> emv?.onShow()
                3 -> emv?.onError(it.label)
            }
        }
    }

    /**
     * 执行初始加载
     */
    fun withDataLoading(block: suspend CoroutineScope.() -> Unit) {
        withDataLoading(block, null)
    }

    /**
     * Any Throwable from the block ends the load in a code 3 state carrying its message, which may
     * be null. It is then passed to onError.
     */
    fun withDataLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            dataLoading.value = TransitionState.oneState()
            try {
                block()
                dataLoading.value = TransitionState.twoState()
            } catch (e: Throwable) {
                e.printStackTrace()
                dataLoading.value = TransitionState(3, e.message)
                onError?.invoke(e)
            }
        }
    }

    /**
     * 刷新
     * @param emv 加载时显示状态
     */
    fun enableRefreshLoading(owner: LifecycleOwner, emv: AdListener?) {
        val status = refreshLoading
        status.observe(owner) {
            when {
                it.visible -> emv?.refresh()
                // Once visible is false, the view receives only the animated flag.
                !it.visible -> emv?.setLocked(it.animated)
            }
        }
    }

    /**
     * 刷新
     */
    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit) {
        withRefreshLoading(block, null)
    }

    /**
     * Success and failure both end with visible false. They differ only in the second constructor
     * argument, true or false.
     */
    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            refreshLoading.value = AnimationFlags.shownState()
            try {
                block()
                refreshLoading.value = AnimationFlags(false, true)
            } catch (e: Throwable) {
                e.printStackTrace()
                refreshLoading.value = AnimationFlags(false, false)
                onError?.invoke(e)
            }
        }
    }

    /**
     * 加载数据
     */
    suspend fun load(ai: AdModel): Resource<M> {
        // Exceptions from loadData propagate to the caller; no failure Resource is built here.
        val data = loadData(ai)
        return Resource.successWith(ai, data)
    }

    /**
     * 初始化获取加载过程对应的状态
     */
    val dataLoading: MutableLiveData<TransitionState>

    /**
     * 初始化加载
     */
    val data: MutableLiveData<Resource<M>>

    /**
     * 刷新获取加载过程对应的状态
     */
    val refreshLoading: MutableLiveData<AnimationFlags>
    /**
     * Both with methods launch their blocks in this scope.
     */
    fun viewModelScope(): CoroutineScope
    suspend fun loadData(ai: AdModel): M
}
