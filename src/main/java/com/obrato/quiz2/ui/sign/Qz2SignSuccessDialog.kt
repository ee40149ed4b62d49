/*
 * Shows a full-screen success dialog whose OK button notifies the host through Listener and then
 * dismisses the dialog; show() passes no arguments.
 */
package com.obrato.quiz2.ui.sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogSignSuccessBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.ui.setOnDebouncedClickListener

class Qz2SignSuccessDialog : BindingDialogFragment<Qz2DialogSignSuccessBinding>() {

    override fun isFullScreenStyle() = true

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        // The parent fragment is tried first and the activity only if the parent is not a
        // Listener; if neither is, the tap only dismisses.
        binding.tvOk.setOnDebouncedClickListener {
            // The tab goes on to the calendar reminders.
            (parentFragment as? Listener ?: activity as? Listener)?.onConfirm()
            dismissAllowingStateLoss()
        }
    }

    interface Listener {
        fun onConfirm()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            Qz2SignSuccessDialog().showFragment(fragmentManager)
        }
    }
}
