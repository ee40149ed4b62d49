/*
 * Shows a full-screen dialog that closes through its close icon. It logs a decoded tracking event
 * from onViewCreated.
 */
package com.obrato.quiz2.ui.withdraw

import android.os.Bundle
import android.view.View
import app.crypto.StringCodec
import app.tracking.logEvent as trackEvent
import app.ui.setOnDebouncedClickListener as singleClick
import com.obrato.quiz2.databinding.Qz2DialogWithdrawLimitBinding
import com.solroto.base.binding.BindingDialogFragment

class Qz2WithdrawLimitDialog : BindingDialogFragment<Qz2DialogWithdrawLimitBinding>() {
    override fun isFullScreenStyle() = true
    override fun onBackPressed() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)
        binding.ivClose.singleClick { dismissAllowingStateLoss() }

        // Because this runs in onViewCreated, the event is logged again each time the view is
        // recreated.
        StringCodec.decode(byteArrayOf(), byteArrayOf()).trackEvent()
    }
}
