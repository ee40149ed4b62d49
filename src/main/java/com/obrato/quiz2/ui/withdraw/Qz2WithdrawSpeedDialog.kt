/*
 * Shows a full-screen dialog that runs a lazily built two-step countdown once its view exists,
 * writing each tick value into the message text. When the countdown finishes, the dialog clears
 * the text, runs the onComplete callback and dismisses itself. Tapping the speed control calls
 * cancelAndFinish on the same timer and logs an event. The back key does not close it.
 */
package com.obrato.quiz2.ui.withdraw

import app.base.CountdownTimer
import app.crypto.StringCodec as ByteStrings
import app.tracking.logEvent as logClick
import app.ui.setOnDebouncedClickListener as setOnDebouncedClick
import com.obrato.quiz2.databinding.Qz2DialogWithdrawSpeedBinding
import com.solroto.base.binding.BindingDialogFragment
import android.os.Bundle
import android.view.View

class Qz2WithdrawSpeedDialog : BindingDialogFragment<Qz2DialogWithdrawSpeedBinding>() {


    companion object {
        /**
         * The callback is set on the instance, not put in fragment arguments, so a copy recreated
         * by the system gets the default no-op.
         */
        fun newInstance(onComplete: () -> Unit): Qz2WithdrawSpeedDialog {
            return Qz2WithdrawSpeedDialog().apply {
                this.onComplete = onComplete
            }
        }
    }

    var onComplete: () -> Unit = {}

    // Shows the remaining ticks, then reports completion and closes the dialog.
    val countdown by lazy {
        CountdownTimer(
            viewLifecycleOwner,
            2,
            {
                binding.tvMsg.text = "$it${ByteStrings.decode(byteArrayOf(), byteArrayOf())}"
            },
            {
                binding.tvMsg.text = ""
                onComplete()
                dismissAllowingStateLoss()
            }
        )
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.WindowAnimation)
        binding.tvSpeed.setOnDebouncedClick {
            countdown.cancelAndFinish()
            logClick(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }
        // The lazy timer reads viewLifecycleOwner, so it must first be touched after the view is
        // created, as here.
        countdown.start()
    }

    /**
     * Returning true consumes the back press.
     */
    override fun onBackPressed() = true


}
