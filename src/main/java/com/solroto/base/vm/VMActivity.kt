/*
 * Gives an activity a view model and LiveData observers tied to the activity's lifecycle. The view
 * model class comes from getViewModelClass, and the store and factory come from the activity
 * itself, while observeResult splits Resource values into success and error callbacks.
 */
package com.solroto.base.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import app.ads.model.Resource
import app.reflect.ViewBindings2 as ViewBindings
import com.solroto.base.binding.BindingActivity
import kotlin.reflect.KClass

/**
 * Base activity that owns a view model
 */
abstract class VMActivity<VM : BaseViewModel, B : ViewBinding> : BindingActivity<B>() {

    /**
     * Built during construction, so getViewModelClass runs then, but ViewModelLazy only creates
     * the view model when value is first read.
     */
    private val viewModelDelegate: Lazy<VM> = createViewModelLazy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so initViews can read viewModel and register observers.
        initViews()
    }

    /**
     * Returns the ViewModel class used to create the view model
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun getViewModelClass(): KClass<VM> = ViewBindings.getViewModelClass(this)

    /**
     * initView
     */
    protected abstract fun initViews()

    @Suppress("WRONG_MODIFIER_TARGET")
    inline fun <T> MutableLiveData<T>.observeLiveData(crossinline onValue: (T) -> Unit) {
        this.observe(this@VMActivity) { onValue(it) }
    }

    /**
     * observer liveData to data result
     */
    @Suppress("WRONG_MODIFIER_TARGET")
    fun <T> MutableLiveData<Resource<T>>.observeResult(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        this.observeLiveData {
            if (it.isSuccess) {
                onSuccess.invoke(it.data as T)
            }
            if (it.isFailure) {
                // A failed Resource must carry an error, or error!! throws NullPointerException
                // inside the observer.
                onError.invoke(it.error!!)
            }
        }
    }

    /**
     * Creates the lazy ViewModel resolution
     */
    protected open fun createViewModelLazy(): Lazy<VM> {
        return ViewModelLazy(getViewModelClass(), { viewModelStore })
        { defaultViewModelProviderFactory }
    }

    /**
     * current viewModel
     */
    val viewModel: VM get() = viewModelDelegate.value

    /**
     * get current viewModel
     */
    protected fun requireViewModel(): VM = viewModel
}
