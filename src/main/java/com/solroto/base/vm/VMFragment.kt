/*
 * Gives a fragment a view model and LiveData observers scoped to its view lifecycle. The view
 * model is built lazily, using the class from getViewModelClass and the store from the open
 * getFragmentViewModelStore hook. onViewCreated calls initViews, and observeResult routes each
 * Resource to onSuccess when isSuccess is true and to onError when isFailure is true.
 */
package com.solroto.base.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import app.ads.model.Resource
import app.reflect.ViewBindings2 as ViewBindings
import com.solroto.base.binding.BindingFragment
import kotlin.reflect.KClass

/**
 * Base Fragment (ViewBinding)
 */
abstract class VMFragment<VM : BaseViewModel, B : ViewBinding> : BindingFragment<B>() {

    /**
     * Created while the fragment is constructed, but the view model itself is only created on the
     * first read of viewModel.
     */
    private val viewModelDelegate: Lazy<VM> = createViewModelLazy()

    /**
     * Returns the ViewModel class used to create the view model
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun getViewModelClass(): KClass<VM> = ViewBindings.getViewModelClass(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists at this point, so viewLifecycleOwner is valid for observers registered
        // in initViews.
        initViews()
    }

    /**
     * initView
     */
    protected abstract fun initViews()

    /**
     * observer liveData to data result
     */
    @Suppress("WRONG_MODIFIER_TARGET")
    inline fun <T> MutableLiveData<Resource<T>>.observeResult(
        crossinline onSuccess: (T) -> Unit,
        crossinline onError: (Throwable) -> Unit
    ) {
        this.observeLiveData {
            if (it.isSuccess) {
                onSuccess.invoke(it.data as T)
            }
            if (it.isFailure) {
                // error!! expects every failed Resource to carry a throwable.
                onError.invoke(it.error!!)
            }
        }
    }

    /**
     * observe liveData
     */
    @Suppress("WRONG_MODIFIER_TARGET")
    inline fun <T> MutableLiveData<T>.observeLiveData(crossinline onValue: (T) -> Unit) {
        // Bound to the view lifecycle rather than the fragment, so when the view is recreated the
        // old observers are dropped and are not registered twice.
        this.observe(viewLifecycleOwner) { onValue(it) }
    }

    /**
     * If getFragmentViewModelStore returns another owner's store, the view model is shared with
     * that owner.
     */
    private fun createViewModelLazy(): Lazy<VM> {
        return ViewModelLazy(getViewModelClass(),
            { getFragmentViewModelStore() },
            { defaultViewModelProviderFactory })
    }

    /**
     * get viewModel
     */
    val viewModel: VM get() = viewModelDelegate.value

    /**
     * get viewModelStore
     */
    protected open fun getFragmentViewModelStore(): ViewModelStore = viewModelStore
}
