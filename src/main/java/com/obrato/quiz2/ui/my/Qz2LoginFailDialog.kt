/*
 * Shows a login-failure message and, when the cancel view is tapped, dismisses itself and then
 * runs the caller's callback. The factory puts the message into the arguments bundle under a key,
 * and onViewCreated reads it back with the same key. The callback is kept only in an instance
 * field, so a dialog rebuilt from saved state dismisses without calling anything.
 */
package com.obrato.quiz2.ui.my

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.obrato.quiz2.databinding.Qz2DialogLoginFailBinding
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import app.ui.ViewUtils

class Qz2LoginFailDialog : BindingDialogFragment<Qz2DialogLoginFailBinding>() {
    private var callback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing value under the key shows as empty text rather than null.
        binding.tvDesc.text = requireArguments().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf())) ?: ""

        ViewUtils.setDebouncedClickListener(binding.tvCancel) {
            dismissAllowingStateLoss()
            // The callback runs after the dismissal request, so the caller sees the dialog already
            // going away.
            callback?.invoke()
        }
    }

    companion object Factory {
        fun newInstance(msg: String, callback: () -> Unit): Qz2LoginFailDialog {
            return Qz2LoginFailDialog().apply {
                arguments = bundleOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) to msg)
                this.callback = callback
            }
        }
    }
}
