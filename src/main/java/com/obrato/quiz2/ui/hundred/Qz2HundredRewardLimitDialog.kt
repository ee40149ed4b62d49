/*
 * Shows a full-screen notice built from a caller-supplied description, and closes only from its OK
 * button. show stores the description in the fragment arguments and displays the dialog.
 * onViewCreated reads it back, prefixes it with fixed decoded text, and wires the button to
 * dismiss and then log an event.
 */
package com.obrato.quiz2.ui.hundred

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardLimitBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import app.tracking.logEvent
import app.ui.setOnDebouncedClickListener

class Qz2HundredRewardLimitDialog : BindingDialogFragment<Qz2DialogHundredRewardLimitBinding>() {
    companion object {
        fun show(fragmentManager: FragmentManager, desc: String) {
            val dialog = Qz2HundredRewardLimitDialog()
            dialog.arguments = bundleOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) to desc)
            dialog.showFragment(fragmentManager)
        }
    }

    override fun isFullScreenStyle(): Boolean =
        true

    /**
     * Returning true from the back-press hook leaves the OK button as the close path this class
     * provides.
     */
    override fun onBackPressed() = true

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        // A missing argument becomes an empty description, and the key must match the one show
        // stores under.
        val desc = requireArguments().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf())) ?: ""
        binding.tvDesc.text = "${ByteStrings.decode(byteArrayOf(), byteArrayOf())}$desc"
        binding.tvOk.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
