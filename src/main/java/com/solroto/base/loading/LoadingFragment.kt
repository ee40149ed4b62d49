/*
 * Gives fragments the same loading overlay wiring, with the overlay placed in the host activity's
 * fragment manager so it covers the whole activity; both callbacks throw once the fragment is
 * detached.
 */
package com.solroto.base.loading

import androidx.viewbinding.ViewBinding
import com.obrato.vm_action.loading.FragmentActionLoading
import com.solroto.base.vm.VMFragment
import app.ui.overlay.ActionLoadingCallback

abstract class LoadingFragment<VM : LoadingViewModel, B : ViewBinding> : VMFragment<VM, B>(),
    ActionLoadingCallback {
    override fun showLoading() {
        FragmentActionLoading.showLoading(requireActivity().supportFragmentManager, android.R.id.content)
    }

    override fun dismissLoading() {
        FragmentActionLoading.dismiss(requireActivity().supportFragmentManager)
    }

    override fun initViews() {
        viewModel.enableActionLoading(this, this)
    }
}
