/*
 * Shows a two-button confirmation dialog whose text comes from the fragment arguments, and each
 * button dismisses the dialog and then runs its callback.
 */
package com.ixnovik.privacy.ui

import android.os.Bundle
import android.view.View
import com.solroto.base.binding.BindingDialogFragment
import com.ixnovik.privacy.databinding.PrivacyDialogProtocolSorryBinding
import app.crypto.StringCodec as ByteStrings
import app.ui.setOnDebouncedClickListener as setDebouncedClickListener

class SecondDialogFragment : BindingDialogFragment<PrivacyDialogProtocolSorryBinding>() {

    /**
     * These are plain fields, so a fragment recreated by the system starts with both null and its
     * buttons then only dismiss.
     */
    var onYesClick: (() -> Unit)? = null
    var onNoClick: (() -> Unit)? = null

    override fun onBackPressed(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogContent.text =
            requireArguments().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf())) ?: ""
        binding.yes.setDebouncedClickListener {
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws after
            // state is saved.
            dismissAllowingStateLoss()
            onYesClick?.invoke()
        }
        binding.no.setDebouncedClickListener {
            dismissAllowingStateLoss()
            onNoClick?.invoke()
        }
    }
}
