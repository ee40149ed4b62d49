/*
 * Ties an activity's view model to a loading overlay: initViews passes the activity as both
 * arguments of enableActionLoading, and the callbacks add or remove FragmentActionLoading over
 * android.R.id.content through the activity's own fragment manager.
 */
package com.solroto.base.loading

import androidx.viewbinding.ViewBinding
import com.obrato.vm_action.loading.FragmentActionLoading
import com.solroto.base.vm.VMActivity
import app.ui.overlay.ActionLoadingCallback

abstract class LoadingActivity<VM : LoadingViewModel, B : ViewBinding> : VMActivity<VM, B>(),
    ActionLoadingCallback {
    override fun showLoading() {
        FragmentActionLoading.showLoading(supportFragmentManager, android.R.id.content)
    }

    override fun dismissLoading() {
        FragmentActionLoading.dismiss(supportFragmentManager)
    }

    override fun initViews() {
        viewModel.enableActionLoading(this, this)
    }
}
