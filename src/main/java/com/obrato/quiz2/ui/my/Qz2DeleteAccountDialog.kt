/*
 * Shows a confirmation dialog whose OK button runs UserRepository.checkSession in a coroutine,
 * with a loading overlay visible while it runs. On true it shows a toast, passes true to the
 * stored callback and dismisses. On false it only shows a toast and stays open. Cancel and close
 * pass false and dismiss. Every click also logs a tracking event.
 */
package com.obrato.quiz2.ui.my

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.account.UserRepository
import app.base.AppConfig
import app.base.LogHelper
import app.crypto.StringCodec as ByteStrings
import app.lifecycle.LifecycleScopeUtil
import app.tracking.logEvent
import app.ui.ViewUtils
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogDeleteAccountBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch

class Qz2DeleteAccountDialog : BindingDialogFragment<Qz2DialogDeleteAccountBinding>() {

    companion object Factory {
        fun newInstance(resultCallback: (Boolean) -> Unit): Qz2DeleteAccountDialog {
            return Qz2DeleteAccountDialog().apply {
                this.resultCallback = resultCallback
            }
        }

        // The forms the callers use: Qz2DeleteAccountDialog.create, .Factory.create, .factory.create
        val factory: Factory get() = this

        /**
         * Delegates to newInstance, so every factory form sets the callback the same way.
         */
        fun create(resultCallback: (Boolean) -> Unit): Qz2DeleteAccountDialog = newInstance(resultCallback)
    }

    /**
     * Set only by newInstance; a dialog built any other way leaves it null, and the safe calls
     * below then skip it.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)
        if (AppConfig.showDesc) {
            binding.tvDesc.text = getString(R.string.delete_account_desc)
        }
        ViewUtils.setOnDebouncedClickListener(binding.tvOk) {
            val lifecycleOwner = viewLifecycleOwner
            LifecycleScopeUtil.lifecycleScopeOf(byteArrayOf(), byteArrayOf(), lifecycleOwner, lifecycleOwner).launch {
                binding.loading.root.isVisible = true
                // also hides the overlay as soon as the call returns, before the result is
                // branched on.
                val success = UserRepository.checkSession().also {
                    binding.loading.root.isVisible = false
                }
                if (success) {
                    LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    resultCallback?.invoke(true)
                    dismissAllowingStateLoss()
                } else {
                    LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            // Runs right after launch returns, so the event is logged before the check finishes.
            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }

        ViewUtils.setDebouncedClickListenersAll(listOf(binding.tvCancel, binding.ivClose)) {
            resultCallback?.invoke(false)
            dismissAllowingStateLoss()
            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun isFullScreenStyle(): Boolean = true

    override fun onBackPressed(): Boolean = true
}
