/*
 * Shows a reward amount passed in through the arguments and lets the user go to withdrawal or
 * close the dialog. Both paths end in notifyParentAndDismiss, which reports to the host and
 * dismisses. Withdrawal only does so when the navigator reports success.
 */
package com.obrato.quiz2.ui.sign

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.base.ActivityNavigator
import com.obrato.quiz2.databinding.Qz2DialogSignRewardDoneBinding
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec
import app.quiz.RewardDoneListener
import app.ui.setOnDebouncedClickListener
import app.crypto.StringCodec as ClassMessageDecoder

class Qz2SignRewardDoneDialog : BindingDialogFragment<Qz2DialogSignRewardDoneBinding>() {

    /**
     * The host is the parent fragment if it implements RewardDoneListener, otherwise the activity.
     * With neither, an Exception is thrown and the dialog is not dismissed.
     */
    fun notifyParentAndDismiss() {
        (parentFragment as? RewardDoneListener ?: requireActivity() as? RewardDoneListener
            ?: throw Exception(ClassMessageDecoder.decode(byteArrayOf(), byteArrayOf(), StringBuilder().append(javaClass), RewardDoneListener::class.java)))
            .onRewardDone()
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)
        // The key comes from the same decode call used in show. The !! throws if the dialog was
        // created without that argument.
        val hb = requireArguments().getString(StringCodec.decode(byteArrayOf(), byteArrayOf()))!!
        // replace strips every occurrence of the decoded substring before the text is shown.
        binding.tvHongBao.text = hb.replace(StringCodec.decode(byteArrayOf(), byteArrayOf()), "")

        binding.tvWithdraw.setOnDebouncedClickListener {
            // If startWithdrawHb returns false, the dialog stays open and the host is not
            // notified.
            if (ActivityNavigator.startWithdrawHb(requireContext())) {
                notifyParentAndDismiss()
            }
        }

        binding.ivClose.setOnDebouncedClickListener { notifyParentAndDismiss() }
    }

    override fun isFullScreenStyle() = true
    override fun onBackPressed() = true

    companion object {
        fun show(fm: FragmentManager, hb: String) {
            Qz2SignRewardDoneDialog()
                .apply { arguments = bundleOf(StringCodec.decode(byteArrayOf(), byteArrayOf()) to hb) }
                .showFragment(fm)
        }
    }
}
