/*
 * Shows a full-screen confirmation whose title is built from a caller-supplied description,
 * alongside the account identity held by UserRepository. Tapping OK logs an event, finds a
 * RewardHost, asks it to collect the reward and only then dismisses. Creating the view also sets
 * the shared RewardEntryView.isPageVisible flag.
 */
package com.obrato.quiz2.ui.hundred

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.account.UserRepository
import app.crypto.StringCodec as ConfigTextBuilder
import app.crypto.StringCodec as ByteStrings
import app.lifecycle.RewardHost
import app.text.ifEmptyGet
import app.tracking.logEvent
import app.ui.setOnDebouncedClickListener
import app.crypto.StringCodec as ClassMessageDecoder
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardSpeedBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment

class Qz2HundredRewardSpeedDialog : BindingDialogFragment<Qz2DialogHundredRewardSpeedBinding>() {
    companion object {
        fun show(fragmentManager: FragmentManager, desc: String) {
            val dialog = Qz2HundredRewardSpeedDialog()
            dialog.arguments = bundleOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) to desc)
            dialog.showFragment(fragmentManager)
        }
    }

    override fun isFullScreenStyle(): Boolean =
        true

    override fun onBackPressed() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        // A missing argument becomes an empty description, and the key must match the one show
        // stores under.
        val desc = requireArguments().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf())) ?: ""
        val builder = StringBuilder()
        ConfigTextBuilder.append(byteArrayOf(), byteArrayOf(), builder, desc)
        binding.tvTitle.text = builder.append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).toString()
        // Falls back to decoded text when the stored identity is empty.
        binding.tvAccountValue.text =
            UserRepository.aliIdentity.ifEmptyGet { ByteStrings.decode(byteArrayOf(), byteArrayOf()) }
        binding.tvOk.setOnDebouncedClickListener {
            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            // Prefers the parent fragment, then the activity. If neither implements RewardHost,
            // the click throws, with a message built from this class and RewardHost, before any
            // reward is collected or the dialog is dismissed.
            val host = (parentFragment as? RewardHost)
                ?: (requireActivity() as? RewardHost)
                ?: throw Exception(
                    ClassMessageDecoder.decodeWithClass(
                        byteArrayOf(), byteArrayOf(), StringBuilder().append(javaClass), RewardHost::class.java
                    )
                )
            host.collectReward()
            dismissAllowingStateLoss()
        }
        RewardEntryView.isPageVisible = true
    }
}
