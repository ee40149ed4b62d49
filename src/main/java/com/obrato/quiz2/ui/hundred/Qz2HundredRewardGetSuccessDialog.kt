/*
 * Shows a full-screen success dialog that displays a reward string, plays a sound and then closes
 * itself. The companion show function places the string in the arguments bundle, and onViewCreated
 * reads it back with the same key. The text then goes through sizeFirstMatch before it is set on
 * tvReward. The self-dismissal is tied to the view lifecycle.
 */
package com.obrato.quiz2.ui.hundred

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import audio.SoundPlayer
import app.crypto.StringCodec as ByteStrings
import app.text.sizeFirstMatch
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardGetSuccessBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Qz2HundredRewardGetSuccessDialog : BindingDialogFragment<Qz2DialogHundredRewardGetSuccessBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)
        }
        // getString returns null when the key is missing, so the next line falls back to an empty
        // string.
        val reward = requireArguments().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        // sizeFirstMatch receives 0.5f for the first match of the given string.
        binding.tvReward.text = SpannableString.valueOf("${reward ?: ""}")
            .sizeFirstMatch(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0.5f)

        playRewardAnimation()

        // Closes itself after three seconds
        viewLifecycleOwner.lifecycleScope.launch {
            // If the view is destroyed before three seconds, the coroutine is cancelled and the
            // dismiss call does not run.
            delay(3_000)
            dismissAllowingStateLoss()
        }
    }

    fun playRewardAnimation() {
        // Only creates and prepares the reward sound; requireContext throws if the fragment is
        // detached.
        SoundPlayer.createAndPrepare(requireContext(), com.obrato.widget.R.raw.reward_sound)
    }

    override fun isFullScreenStyle(): Boolean = true

    override fun onBackPressed(): Boolean = true

    companion object {
        fun show(manager: FragmentManager, logReward: String) {
            Qz2HundredRewardGetSuccessDialog().apply {
                // The key must match the one read in onViewCreated, or the reward text shows
                // empty.
                arguments = bundleOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) to logReward)
            }.showFragment(manager)
        }
    }
}
