/*
 * Gives dialog fragments the same loading overlay wiring, but the overlay goes into the host
 * activity's fragment manager over its content view, and dismissing the dialog also tries to
 * remove the overlay.
 */
package com.solroto.base.loading

import android.content.DialogInterface
import androidx.viewbinding.ViewBinding
import com.obrato.vm_action.loading.FragmentActionLoading
import com.solroto.base.vm.VMDialogFragment
import app.ui.overlay.ActionLoadingCallback

abstract class LoadingDialogFragment<VM : LoadingViewModel, B : ViewBinding> :
    VMDialogFragment<VM, B>(), ActionLoadingCallback {
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Removing the overlay here keeps it from outliving the dialog; requireActivity throws
        // once the fragment is detached, so that failure is printed rather than escaping
        // onDismiss.
        try {
            dismissLoading()
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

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
