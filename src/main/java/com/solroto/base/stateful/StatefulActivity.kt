/*
 * Wraps the parent's content view in a state container and supplies a hidden error view whose
 * reload button calls load(). initViews enables data and refresh loading with this activity as
 * both arguments, then observes the view model's data, sending successes to showData and failures
 * to onAdError. A model passed to bindViewModel or onAdShown goes to loadData together with the
 * view model.
 */
package com.solroto.base.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ad.DefaultAdViewFactory as DefaultStateHelper
import app.ad.AdViewFactory
import app.ad.LoadableViewModel
import app.ad.TransitionDelegate
import app.ads.model.AdLoadCallback
import app.ads.model.AdModel
import app.ads.model.AdSettings
import app.ads.model.loadData
import app.ads.model.Resource
import com.solroto.base.databinding.BaseErrorViewBinding
import com.solroto.base.loading.LoadingActivity

abstract class StatefulActivity<VM : StatefulViewModel<M>, B : ViewBinding, M : Any> :
    LoadingActivity<VM, B>(), AdLoadCallback<M>, TransitionDelegate {

    override fun createErrorView(context: Context): View {
        val binding = BaseErrorViewBinding.inflate(layoutInflater).apply {
            tvReload.setOnClickListener {
                load()
            }
        }
        // 错误视图默认隐藏
        return binding.root.apply {
            visibility = View.GONE
        }
    }

    override fun onAdLoaded(resource: Resource<M>) {
        showData(resource.data)
    }

    override fun initViews() {
        super.initViews()
        viewModel.enableDataLoading(this, this)
        viewModel.enableRefreshLoading(this, this)
        viewModel.data.observeLiveData { resource ->
            if (resource.isSuccess) {
                onAdLoaded(resource)
            } else {
                // Both error and state are forced non-null, so a failed resource missing either
                // one throws NullPointerException.
                onAdError(resource.error!!, resource.state!!)
            }
        }
    }

    // 用状态容器包裹父类创建的内容视图
    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): View {
        return createViewFor(this, super.createContentView(inflater, group))
    }

    abstract fun showData(data: M?)

    /**
     * Created through getDefaultHelper on first access and then reused, so getHelper2 returns the
     * same factory every time.
     */
    val stateHelper by lazy {
        getDefaultHelper()
    }

    // The name the withdraw pages load by
    fun bindViewModel(model: AdModel) = onAdShown(model)

    override fun onAdShown(model: AdModel) {
        // The model must be an AdSettings or this throws ClassCastException; the type argument of
        // the LoadableViewModel cast is not checked at runtime.
        loadData(model as AdSettings, viewModel as LoadableViewModel<Resource<M?>>)
    }

    override fun onAdError(throwable: Throwable, settings: AdModel) {
        // Failures are only printed here; nothing in this method changes the visible view.
        throwable.printStackTrace()
    }

    override fun getHelper2(): AdViewFactory =
        stateHelper

    override fun getDefaultHelper(): AdViewFactory = DefaultStateHelper(this)
}
