/*
 * Supplies default coroutine helpers for a view model: work launched in viewModelScope writes its
 * result into a LiveData, and the action-loading variants also set actionLoading to loading before
 * the block and to idle after it. enableActionLoading turns those state changes into
 * ActionLoadingCallback calls for a lifecycle owner, so it must be called for an overlay to react.
 */
package app.ui.overlay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("unused")
interface LoadingViewModel2 {
    fun <T> update(data: MutableLiveData<T>, block: suspend CoroutineScope.() -> T): MutableLiveData<T> =
        update(data, block, null)

    fun <T> update(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        onError: ((Throwable) -> Unit)?
    ): MutableLiveData<T> = data.also {
        // The LiveData is returned at once; the launched coroutine sets its value later, and if
        // the block throws, the LiveData keeps its previous value.
        viewModelScope().launch {
            try {
                data.value = block()
            } catch (e: Throwable) {
                e.printStackTrace()
                onError?.invoke(e)
            }
        }
    }

    val actionLoading: MutableLiveData<LoadingState>

    fun viewModelScope(): CoroutineScope

    /**
     * The observer receives updates only while the owner is active, and a null callback makes it
     * do nothing.
     */
    fun enableActionLoading(owner: LifecycleOwner, callback: ActionLoadingCallback?) {
        val loadingObserver: (LoadingState) -> Unit = {
            when {
                it.isLoading -> callback?.showLoading()
                else -> callback?.dismissLoading()
            }
        }
        actionLoading.observe(owner, loadingObserver)
    }

    fun <T> updateWithActionLoading(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T
    ): MutableLiveData<T> = updateWithActionLoading(data, block, null)

    fun <T> updateWithActionLoading(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        onError: ((Throwable) -> Unit)?
    ): MutableLiveData<T> = data.also {
        withActionLoading({
            data.value = block()
        }, onError)
    }

    fun withActionLoading(block: suspend CoroutineScope.() -> Unit) = withActionLoading(block, null)

    fun withActionLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            // Setting value rather than posting it requires the scope to run on the main thread.
            actionLoading.value = LoadingState.loading()
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
                onError?.invoke(e)
            } finally {
                // Loading state is reset even when the error handler itself throws
                actionLoading.value = LoadingState.idle()
            }
        }
    }
}
