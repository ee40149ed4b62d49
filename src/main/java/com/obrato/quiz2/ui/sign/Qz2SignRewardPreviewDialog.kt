/*
 * Shows a full-screen reward preview whose open button spins while the reward is claimed, then
 * closes itself and, when the claim returns something, opens the done dialog with the same content
 * text. The companion show() puts the reward index and content into the arguments, and
 * onViewCreated reads them back, so the dialog must be created through show(). The animator field
 * links startSpin and stopSpin, so the endless spin can be cancelled once the claim ends.
 */
package com.obrato.quiz2.ui.sign

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogSignRewardPreviewBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lifecycle.LifecycleScopeUtil
import app.quiz.reward.RewardRepository
import app.log.LogBuilder
import app.tracking.logEventWithExtraText
import app.ui.setOnDebouncedClickListener

class Qz2SignRewardPreviewDialog : BindingDialogFragment<Qz2DialogSignRewardPreviewBinding>() {

    /**
     * This is the minimum time the claim is held on screen, and half of it is one spin turn: 1500
     * ms gives a 750 ms turn, so at least two turns play.
     */
    private val duration = 1500L
    private var animator: ObjectAnimator? = null

    override fun isFullScreenStyle() = true

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        val rewardId = requireArguments().getInt(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        // The !! throws if the content argument is missing.
        val content = requireArguments().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf()))!!

        binding.tvHongBao.text = LogBuilder.start(content)
            .append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).toString()

        binding.tvOpen.setOnDebouncedClickListener {
            // The event is logged right after the coroutine is launched, not after the claim ends,
            // so it counts taps rather than successful claims.
            showRewardResult(rewardId, content)
            logEventWithExtraText(ByteStrings.decode(byteArrayOf(), byteArrayOf()), rewardId.toString())
        }

        binding.ivClose.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }

    /** Runs [block] and then waits until at least [minMillis] have passed since it started. */
    private suspend fun <T> awaitMinDuration(minMillis: Long, block: suspend () -> T): T {
        val start = System.currentTimeMillis()
        val result = block()
        // If the block took 400 ms against a 1500 ms minimum, delay waits the remaining 1100 ms; a
        // block slower than the minimum adds no wait.
        val cost = System.currentTimeMillis() - start
        if (cost < minMillis) {
            delay(minMillis - cost)
        }
        return result
    }

    private fun showRewardResult(rewardId: Int, content: String) {
        val owner = viewLifecycleOwner
        LifecycleScopeUtil.lifecycleScopeOf(byteArrayOf(), byteArrayOf(), owner, owner).launch {
            val view = binding.tvOpen
            startSpin(view)
            val result = awaitMinDuration(duration) {
                RewardRepository.receiveGifts(null, 11, rewardId)
            }
            stopSpin()
            dismissAllowingStateLoss()
            // The done dialog opens only if at least one value of the returned pair is non-null;
            // otherwise the preview just closes.
            if (result.first != null || result.second != null) {
                Qz2SignRewardDoneDialog.show(parentFragmentManager, content)
            }
        }
    }

    private fun startSpin(view: View) {
        val anim = ObjectAnimator.ofFloat(view, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0f, 360f)
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.repeatCount = ValueAnimator.INFINITE
        anim.repeatMode = ValueAnimator.RESTART
        anim.duration = duration / 2
        animator = anim
        anim.start()
    }

    private fun stopSpin() {
        animator?.cancel()
        animator = null
    }

    companion object {
        fun show(fragmentManager: FragmentManager, index: Int, content: String) {
            Qz2SignRewardPreviewDialog().apply {
                arguments = bundleOf(
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to index,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to content
                )
            }.showFragment(fragmentManager)
        }
    }
}
