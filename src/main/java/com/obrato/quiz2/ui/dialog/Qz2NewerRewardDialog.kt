/*
 * Full-screen reward dialog: newInstance stores the reward text in the arguments, and
 * onViewCreated reads it back, recolors and enlarges (1.3 times) the first match of a substring,
 * and shows the result in tvReward. One event is logged each time the view is created, and another
 * when the accept view is clicked, which also dismisses the dialog.
 */
package com.obrato.quiz2.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import app.crypto.StringCodec
import app.text.colorFirstMatch
import app.text.sizeFirstMatch
import app.tracking.logExtraEvent
import app.tracking.logRequestEvent
import app.ui.setOnDebouncedClickWithVibration
import com.obrato.quiz2.databinding.Qz2DialogNewerRewardBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment

class Qz2NewerRewardDialog : BindingDialogFragment<Qz2DialogNewerRewardBinding>() {

    companion object {

        fun newInstance(
            reward: CharSequence
        ) = Qz2NewerRewardDialog().apply {
            // This key must equal the one read in onViewCreated; a dialog created without
            // newInstance has no such argument, and the !! there throws.
            arguments = bundleOf(
                    StringCodec.decode(/* content= */byteArrayOf(), /* key= */byteArrayOf()) to reward
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        val reward = requireArguments()
            .getCharSequence(StringCodec.decode(/* content= */byteArrayOf(), /* key= */byteArrayOf()))!!
        val spannableString = SpannableString.valueOf(reward).colorFirstMatch(
            StringCodec.decode(/* content= */byteArrayOf(), /* key= */byteArrayOf()), -0x9798
        )
        // The size span is added to the already colored spannable, so both spans end up in the
        // text shown.
        val sizeSpannableString = spannableString
            .sizeFirstMatch(StringCodec.decode(/* content= */byteArrayOf(), /* key= */byteArrayOf()), 1.3f)
        binding.tvReward.text = sizeSpannableString
        binding.vAccept.setOnDebouncedClickWithVibration {
            // dismissAllowingStateLoss avoids the exception that a plain dismiss throws once the
            // host has saved its state.
            dismissAllowingStateLoss()
            logRequestEvent(StringCodec.decode(/* content= */byteArrayOf(), /* key= */byteArrayOf()))
        }
        logExtraEvent(StringCodec.decode(/* content= */byteArrayOf(), /* key= */byteArrayOf()))

    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }
}
