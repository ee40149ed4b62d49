/*
 * Full-screen welcome dialog for the reward flow. When its view is created, it pauses the video of
 * the host that implements VideoController, checking the parent fragment first and then the
 * activity, and throws if neither does. Tapping the welcome image logs an event, opens
 * Qz2HundredRewardStartedActivity and dismisses. The close button resumes the host video and
 * dismisses. RewardEntryView.isWelcomeShown is set on every view creation.
 */
package com.obrato.quiz2.ui.hundred

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.crypto.StringCodec as ByteStrings
import inspire.BaseCallback as VideoController
import app.tracking.logEvent as trackEvent
import com.obrato.widget.R
import com.obrato.quiz2.databinding.Qz2DialogHunredRewardWelcomeBinding
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ClassMessageDecoder
import app.ui.setOnDebouncedClickListener
import kotlinx.coroutines.launch

/**
 * 百元奖励欢迎弹窗
 */
class Qz2HundredRewardWelcomeDialog : BindingDialogFragment<Qz2DialogHunredRewardWelcomeBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window animation must be set on the dialog's window after it exists, which is why it is
        // done here rather than in a constructor.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        binding.ivWelcome.setOnDebouncedClickListener {
            lifecycleScope.launch {
                requireContext().startActivity(Intent(requireContext(), Qz2HundredRewardStartedActivity::class.java))
                dismissAllowingStateLoss()
            }
            // Logged directly in the click handler, not inside the coroutine that opens the next
            // page.
            trackEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }
        // Looks up the host the same way as the pause call below, so the same controller that was
        // paused is resumed.
        binding.ivClose.setOnDebouncedClickListener {
            (parentFragment as? VideoController ?: (requireActivity() as? VideoController)
            ?: throw Exception(ClassMessageDecoder.buildMessage(byteArrayOf(), byteArrayOf(), StringBuilder().append(this.javaClass), VideoController::class.java))).resumeVideo()
            dismissAllowingStateLoss()
        }
        (parentFragment as? VideoController ?: (requireActivity() as? VideoController)
        ?: throw Exception(ClassMessageDecoder.buildMessage(byteArrayOf(), byteArrayOf(), StringBuilder().append(this@Qz2HundredRewardWelcomeDialog.javaClass), VideoController::class.java))).pauseVideo()
        // The host video has just been paused above; only the close button resumes it, and the
        // welcome-image path does not.
        RewardEntryView.isWelcomeShown = true
    }

    override fun isFullScreenStyle(): Boolean = true
    /**
     * Returns true for every back press, so the dialog is left only through its two buttons.
     */
    override fun onBackPressed(): Boolean = true

    companion object {
        /**
         * Creates a new instance on each call; nothing here prevents showing it twice.
         */
        fun show(fragmentManager: FragmentManager) {
            Qz2HundredRewardWelcomeDialog().showFragment(fragmentManager)
        }
    }

}
