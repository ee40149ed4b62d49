/*
 * Shows a full-screen dialog offering a reward, with two buttons that each report to a RewardHost
 * and then close the dialog. Both handlers find the host the same way, checking the parent
 * fragment before the activity, and throw if neither implements RewardHost. OK asks the host to
 * collect the reward, dismisses the dialog and logs a request event. Close asks the host to
 * disable back and dismisses without logging. While the view exists, a coroutine plays the spin
 * animations, and onDestroyView cancels everything SpinAnimator is running.
 */
package com.obrato.quiz2.ui.hundred

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.SpinAnimator
import app.crypto.StringCodec as ByteStrings
import app.lifecycle.RewardHost
import app.crypto.StringCodec as ClassMessageDecoder
import app.tracking.logRequestEvent
import app.ui.setOnDebouncedClickListener
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardContinueBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch

class Qz2HundredRewardContinueDialog : BindingDialogFragment<Qz2DialogHundredRewardContinueBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)
        }

        with(binding) {
            tvOk.setOnDebouncedClickListener {
                // The host is the parent fragment, otherwise the activity
                val host = parentFragment as? RewardHost ?: requireActivity() as? RewardHost
                    ?: throw Exception(
                        ClassMessageDecoder.decode(
                            byteArrayOf(), byteArrayOf(),
                            StringBuilder().append(this@Qz2HundredRewardContinueDialog.javaClass),
                            RewardHost::class.java
                        )
                    )
                // The host is resolved and called before dismissal, while the fragment is still
                // attached; requireActivity throws if it is not.
                host.collectReward()
                // dismissAllowingStateLoss lets the dismissal go through even after the host has
                // saved its state.
                dismissAllowingStateLoss()
                // Only the OK path logs, and it does so after the dialog is dismissed.
                logRequestEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            }

            ivClose.setOnDebouncedClickListener {
                val host = parentFragment as? RewardHost ?: requireActivity() as? RewardHost
                    ?: throw Exception(
                        ClassMessageDecoder.decode(
                            byteArrayOf(), byteArrayOf(),
                            StringBuilder().append(this@Qz2HundredRewardContinueDialog.javaClass),
                            RewardHost::class.java
                        )
                    )
                // Close calls disableBack rather than collectReward on the same host.
                host.disableBack()
                dismissAllowingStateLoss()
            }

            // Spins the three images one after another
            viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine runs in the view lifecycle scope, so it is cancelled when the view
                // is destroyed.
                SpinAnimator.spinOnMain(iv1, R.mipmap.qz2_spin_start, R.mipmap.qz2_spin_end)
                SpinAnimator.spinOnMain(iv2, R.mipmap.qz2_spin_start, R.mipmap.qz2_spin_end)
                // The third image ends on its own final frame, qz2_spin_end_last, instead of
                // qz2_spin_end.
                SpinAnimator.spinOnMain(iv3, R.mipmap.qz2_spin_start, R.mipmap.qz2_spin_end_last)
            }
        }
    }

    override fun isFullScreenStyle(): Boolean = true

    override fun onBackPressed(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // cancelAll is called on the shared SpinAnimator object, not on each image view.
        SpinAnimator.cancelAll()
    }
}
