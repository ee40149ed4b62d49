/*
 * Shows a full-screen success dialog whose circle image spins until it closes. The OK button, the
 * close icon and the optional auto-close each run onComplete and then dismiss with state loss
 * allowed. newInstance sets both properties before the dialog is shown, and onViewCreated reads
 * autoClose only once.
 */
package com.obrato.quiz2.ui.withdraw

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.setOnDebouncedClickListener as setOnDebouncedClick
import com.obrato.quiz2.databinding.Qz2DialogWithdrawSuccessBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Qz2WithdrawSuccessDialog : BindingDialogFragment<Qz2DialogWithdrawSuccessBinding>() {

    companion object {
        /**
         * autoClose defaults to false, so callers passing only onComplete get a dialog that waits
         * for a tap.
         */
        fun newInstance(onComplete: () -> Unit, autoClose: Boolean = false): Qz2WithdrawSuccessDialog {
            return Qz2WithdrawSuccessDialog().apply {
                this.onComplete = onComplete
                this.autoClose = autoClose
            }
        }
    }

    var onComplete: () -> Unit = {}
    var autoClose: Boolean = false

    override fun isFullScreenStyle(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.WindowAnimation)
        binding.tvOk.setOnDebouncedClick {
            onComplete()
            dismissAllowingStateLoss()
        }
        binding.closeIv.setOnDebouncedClick {
            onComplete()
            dismissAllowingStateLoss()
        }
        if (autoClose) {
            // lifecycleScope belongs to the fragment, so the delayed close is cancelled if the
            // fragment is destroyed within the 2000 ms wait.
            lifecycleScope.launch {
                delay(2000)
                onComplete()
                dismissAllowingStateLoss()
            }
        }
        // Pivots of 0.5f relative to self turn the image about its own centre. With the linear
        // interpolator, each 360° turn takes 2000 ms at constant speed and repeats without end.
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 2000
            repeatCount = Animation.INFINITE
            // fillAfter keeps the last rotation in place if the animation stops.
            fillAfter = true
        }
        binding.circleIv.animation = rotateAnimation
    }

    /**
     * Returning true consumes the back press, so only the buttons or auto-close dismiss it.
     */
    override fun onBackPressed() = true
}
