/*
 * Shows a full-screen confirmation dialog with a custom window animation and reports the user's
 * choice through a Boolean callback. Tapping OK starts a coroutine on the view lifecycle that
 * shows a loading overlay, awaits UserRepository.loadFullUser, and then hides the overlay. A true
 * result shows a toast, invokes the callback with true and dismisses. A false result shows a
 * different toast and leaves the dialog open for another try. Cancel and close both invoke the
 * callback with false and dismiss. Each path records an analytics event.
 */
package com.obrato.quiz2.ui.my

import app.account.UserRepository
import app.tracking.Analytics
import android.os.Bundle
import android.view.View
import app.base.LogHelper
import com.obrato.quiz2.databinding.Qz2DialogLogoutBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import kotlinx.coroutines.launch
import app.lifecycle.LifecycleScopeUtil
import app.ui.ViewUtils

class Qz2LogoutDialog : BindingDialogFragment<Qz2DialogLogoutBinding>() {
    private var resultCallback: ((Boolean) -> Unit)? = null

    override fun isFullScreenStyle(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        ViewUtils.setDebouncedClickListener(binding.tvOk) {
            // The scope is tied to viewLifecycleOwner, so the work follows the dialog's view
            // rather than the fragment.
            LifecycleScopeUtil.lifecycleScopeOf(
                byteArrayOf(), byteArrayOf(),
                this@Qz2LogoutDialog.viewLifecycleOwner, this@Qz2LogoutDialog.viewLifecycleOwner
            ).launch {
                binding.loading.root.visibility = View.VISIBLE
                val result = UserRepository.loadFullUser()

                binding.loading.root.visibility = View.GONE

                if (result) {
                    LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

                    // The callback is invoked before dismissal, while the dialog is still
                    // attached.
                    resultCallback?.invoke(true)
                    dismissAllowingStateLoss()
                } else {
                    LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            // This runs right after launch returns, so the event is logged before loadFullUser
            // finishes.
            Analytics.onEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }

        // One listener serves both views, so cancel and close behave the same.
        ViewUtils.setDebouncedClickListenersAll(listOf(binding.tvCancel, binding.ivClose)) {
            resultCallback?.invoke(false)
            dismissAllowingStateLoss()

            Analytics.onEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * The back-press override always returns true.
     */
    override fun onBackPressed(): Boolean = true

    companion object Factory {
        fun newInstance(callback: (Boolean) -> Unit): Qz2LogoutDialog {
            return Qz2LogoutDialog().apply {
                resultCallback = callback
            }
        }

        // The forms the callers use: Qz2LogoutDialog.create, .Factory.create, .factory.create
        val factory: Factory get() = this

        /**
         * Delegates to newInstance, so create, Factory.create and factory.create all build the
         * same dialog.
         */
        fun create(callback: (Boolean) -> Unit): Qz2LogoutDialog = newInstance(callback)
    }
}
