/*
 * Shows a full-screen dialog with the coin total, pauses the host's video while the dialog is
 * open, and on the OK tap hands the same eight values on to Qz2AnimaV2Dialog. The companion show
 * packs the values into the arguments bundle. onViewCreated reads them back under keys made by the
 * same ByteStrings.decode calls, so each key must match its counterpart in show. The VideoControl
 * is found through the parent fragment, or else the host activity.
 */
package com.obrato.quiz2.ui.video

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogVideoNewerRewardDoneBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import app.base.DecimalFormatter
import inspire.BaseCallback as VideoControl
import app.crypto.StringCodec as ClassMessageDecoder
import app.text.SpanHelper.sizeFirstMatch
import app.tracking.logEvent
import app.tracking.logEvent as logPageEvent
import app.ui.setOnDebouncedClickListener
import java.math.BigDecimal

class Qz2VideoNewerRewardDoneDialog : BindingDialogFragment<Qz2DialogVideoNewerRewardDoneBinding>() {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            isNewer: Boolean,
            containCoin: Boolean,
            totalCoins: Double,
            balancePerCoins: Double,
            withdrawRatio: Double,
            bigCardAvailable: Double,
            lotteryTicketAvailable: Double,
            lotteryDrawAvailable: Double,
        ) {
            Qz2VideoNewerRewardDoneDialog().apply {
                // Fragment arguments are restored by the system when the fragment is recreated,
                // which constructor parameters would not be.
                arguments = bundleOf(
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to isNewer,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to containCoin,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to totalCoins,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to balancePerCoins,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to withdrawRatio,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to bigCardAvailable,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to lotteryTicketAvailable,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to lotteryDrawAvailable
                )
            }.showFragment(fragmentManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        // getBoolean and getDouble return false and 0.0 when a key is absent, so a key that
        // differs from the one in show gives a zeroed value rather than a crash.
        val isNewer = requireArguments().getBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val containCoin = requireArguments().getBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val totalCoins = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val balancePerCoins = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val withdrawRatio = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val bigCardAvailable = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val lotteryTicketAvailable = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val lotteryDrawAvailable = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        // The BigDecimal is built from the Double's string form, so 0.1 becomes exactly 0.1
        // instead of the long binary expansion that BigDecimal(0.1) would give.
        val totalCoinsText = SpannableString.valueOf("${DecimalFormatter.format(BigDecimal(totalCoins.toString()))}")
        binding.tvHB.text = sizeFirstMatch(totalCoinsText, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0.3f)
        binding.tvOk.setOnDebouncedClickListener {
            // On a tap, the next dialog is shown on parentFragmentManager first. Then the video
            // resumes, this dialog is dismissed and the tap is logged. All eight values pass
            // through unchanged.
            Qz2AnimaV2Dialog.show(
                parentFragmentManager,
                isNewer,
                containCoin,
                totalCoins,
                balancePerCoins,
                withdrawRatio,
                bigCardAvailable,
                lotteryTicketAvailable,
                lotteryDrawAvailable,
            )
            fun Fragment.getFragmentCallback(): VideoControl {
                return parentFragment as? VideoControl
                    ?: requireActivity() as? VideoControl
                    ?: throw Exception(
                        ClassMessageDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf(),
                            StringBuilder().append(this.javaClass),
                            VideoControl::class.java,
                        )
                    )
            }
            // Resumes the video that was paused when this dialog opened, so each pause has a
            // matching resume.
            getFragmentCallback().resumeVideo()
            // dismissAllowingStateLoss lets the dismissal go ahead even if the host's state has
            // already been saved.
            dismissAllowingStateLoss()
            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }
        // The parent fragment is asked first, then the host activity.
        fun Fragment.getFragmentCallback(): VideoControl {
            return parentFragment as? VideoControl
                ?: requireActivity() as? VideoControl
                ?: throw Exception(
                    ClassMessageDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                        StringBuilder().append(this.javaClass),
                        VideoControl::class.java,
                    )
                )
        }
        // Runs once per view creation. onBackPressed always returns true, so the OK tap is the
        // only path in this class that calls resumeVideo.
        getFragmentCallback().pauseVideo()
        // logPageEvent is the same app.tracking.logEvent under an import alias.
        logPageEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }



    override fun onBackPressed(): Boolean {
        return true
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }
}
