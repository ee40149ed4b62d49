/*
 * Shows a dialog with a task name and a coin cost, lets the user try to unlock a withdrawal rate,
 * and plays looping star animations meanwhile. The companion show() puts three arguments into a
 * Bundle, and onViewCreated reads them back with matching keys to fill the views and wire the
 * buttons. The unlock button runs checkUnlockRate, which calls WithdrawRepository.unlock in a
 * coroutine and, on success, notifies the host through OnUnlockListener and closes. The running
 * AnimatorSet is kept in currentAnimator so onDestroyView can cancel it.
 */
package com.obrato.quiz2.ui.withdraw2

import app.crypto.StringCodec as ClassMessageDecoder
import app.base.LogHelper
import app.lifecycle.LifecycleScopeUtil
import app.withdraw.WithdrawRepository
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogWithdrawUnlockRateBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch
import app.crypto.StringCodec as TextAppender
import app.ui.setOnDebouncedClickListener
import app.crypto.StringCodec as ByteStrings

class Qz2WithdrawUnlockRateDialog :
    BindingDialogFragment<Qz2DialogWithdrawUnlockRateBinding>() {

    companion object {
        fun show(
            fm: FragmentManager,
            taskName: String,
            consumeCoinsText: String,
            unlockRate: Int
        ) {
            // The keys here must match the ones onViewCreated reads, in the same order: task name,
            // consume text, then rate.
            Qz2WithdrawUnlockRateDialog().apply {
                arguments = bundleOf(
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to taskName,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to consumeCoinsText,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to unlockRate
                )
            }.showFragment(fm)
        }
    }

    // Implemented by the parent fragment or the activity to be told about a successful unlock.
    interface OnUnlockListener {
        /**
         * Called once, after a successful unlock and just before the dialog dismisses itself.
         */
        fun onUnlocked()
    }

    /**
     * Holds the star AnimatorSet so it can be cancelled when the view is destroyed.
     */
    @JvmField
    var currentAnimator: Animator? = null

    fun checkUnlockRate(targetRate: Int) {
        LifecycleScopeUtil.lifecycleScopeOf(byteArrayOf(), byteArrayOf(), viewLifecycleOwner, viewLifecycleOwner).launch {
                // The loading overlay is left visible on success, because the dialog then
                // dismisses.
                binding.loading.root.visibility = View.VISIBLE
                val unlockSuccess = WithdrawRepository.unlock(targetRate)
                if (unlockSuccess) {
                    LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    // The parent fragment is checked before the activity; if neither implements
                    // OnUnlockListener, an Exception is thrown, so every host must implement it.
                    val listener = parentFragment as? OnUnlockListener
                        ?: requireActivity() as? OnUnlockListener
                        ?: throw Exception(
                            ClassMessageDecoder.buildMessage(
                                byteArrayOf(), byteArrayOf(),
                                StringBuilder().append(this@Qz2WithdrawUnlockRateDialog.javaClass),
                                OnUnlockListener::class.java
                            )
                        )
                    // The listener is notified before dismissal, while the fragment is still
                    // attached.
                    listener.onUnlocked()
                    dismissAllowingStateLoss()
                } else {
                    // The overlay is hidden only on failure, so the user can press unlock again.
                    binding.loading.root.visibility = View.GONE
                    LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                }
            }
    }

    override fun onBackPressed(): Boolean  {
        return true
    }

    override fun isFullScreenStyle(): Boolean  {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogWindowAnimation)
        val taskName = requireArguments().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val consumeText = requireArguments().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        // Bundle.getInt yields 0 if the key is absent, so a missing rate is sent to unlock as 0.
        val unlockRate = requireArguments().getInt(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val builder = StringBuilder()
        // The title is the task name, appended through the helper, followed by a fixed suffix.
        TextAppender.appendDecoded(byteArrayOf(), byteArrayOf(), builder, taskName)
        binding.tvTitle1.text = builder.append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).toString()
        binding.tvConsume.text = consumeText
        binding.tvUnlock.setOnDebouncedClickListener {
            checkUnlockRate(unlockRate)
        }
        binding.tvGiveUp.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        // The animations start only after the views are filled and the buttons are wired.
        startStarAnimations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The star animators repeat forever, so this cancel is what stops them.
        currentAnimator?.cancel()
    }

    /**
     * Each star runs 0 to 1 and back in REVERSE mode, so its full cycle is twice its duration:
     * 600, 800 and 1000 ms. The stars therefore drift out of step.
     */
    fun startStarAnimations() {
        val container1 = ObjectAnimator.ofFloat(binding.ivStar1,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0f, 1f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 300
        }

        val container2 = ObjectAnimator.ofFloat(binding.ivStar2,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0f, 1f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 400
        }

        val container3 = ObjectAnimator.ofFloat(binding.ivStar3,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0f, 1f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
        }

        currentAnimator = AnimatorSet().apply {
            playTogether(container1, container2, container3)
            start()
        }
    }
}
