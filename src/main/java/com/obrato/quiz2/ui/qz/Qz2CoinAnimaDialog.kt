/*
 * Shows a dialog that displays a reward amount, fades out the reward group, runs the animaView's
 * startHongBaoAnimation from ivHongBao toward the host's rewardIconView, and animates the host's
 * progress between two floats. The companion show packs the reward and the progress bounds into
 * arguments; onViewCreated reads them back and posts startAnimation. The host must be a parent
 * fragment or activity implementing RewardHost. When the startHongBaoAnimation callback runs, the
 * host finishes the reward and the dialog dismisses itself.
 */
package com.obrato.quiz2.ui.qz

import app.crypto.StringCodec as ClassMessageDecoder
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.counter.RewardHost
import app.crypto.StringCodec
import app.lifecycle.LifecycleScopeUtil
import app.text.DisplayUtils
import com.obrato.quiz2.databinding.Qz2DialogAnimaBinding
import com.solroto.base.binding.BindingDialogFragment

class Qz2CoinAnimaDialog : BindingDialogFragment<Qz2DialogAnimaBinding>() {

    companion object {
        /**
         * The argument keys here must match those read in onViewCreated, because getString and
         * getFloat look values up by the same decoded strings.
         */
        fun show(fm: FragmentManager, reward: String, fromProgress: Float, toProgress: Float) {
            val dialog = Qz2CoinAnimaDialog()
            dialog.arguments = bundleOf(
                StringCodec.decode(byteArrayOf(), byteArrayOf()) to reward,
                StringCodec.decode(byteArrayOf(), byteArrayOf()) to fromProgress,
                StringCodec.decode(byteArrayOf(), byteArrayOf()) to toProgress
            )
            dialog.showFragment(fm)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reward = requireArguments().getString(StringCodec.decode(byteArrayOf(), byteArrayOf())).orEmpty()
        val fromProgress = requireArguments().getFloat(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        val toProgress = requireArguments().getFloat(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        binding.tvReward.text = "+${reward}"
        // Posting defers startAnimation to a later turn of the main thread's queue, after this
        // view setup completes.
        binding.root.post {
            startAnimation(fromProgress, toProgress)
        }
    }

    fun startAnimation(fromProgress: Float, toProgress: Float) {
        LifecycleScopeUtil.lifecycleScopeOf(byteArrayOf(), byteArrayOf(), viewLifecycleOwner, viewLifecycleOwner).launchWhenResumed {
            // The parent fragment is checked before the activity; if neither implements
            // RewardHost, an Exception is thrown inside the coroutine.
            val rewardHost = parentFragment as? RewardHost
                ?: requireActivity() as? RewardHost
                ?: throw Exception(
                    ClassMessageDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                        StringBuilder().append(this@Qz2CoinAnimaDialog.javaClass),
                        RewardHost::class.java
                    )
                )
            val counter = binding.animaView.startHongBaoAnimation(
                20,
                DisplayUtils.dp(80),
                500L,
                500L,
                binding.ivHongBao,
                rewardHost.rewardIconView,
                true
            ) {
                rewardHost.finishReward()
                dismissAllowingStateLoss()
            }
            // The fade starts 500 ms after launch and runs for 500 ms, ending at 1000 ms.
            ObjectAnimator.ofFloat(binding.groupReward, StringCodec.decode(byteArrayOf(), byteArrayOf()), 1f, 0.0f).apply {
                startDelay = 500L
                duration = 500L
                start()
            }
            // The duration comes from startHongBaoAnimation's return value, so the progress
            // animation runs over that same length of time.
            ValueAnimator.ofFloat(fromProgress, toProgress).apply {
                duration = counter
                addUpdateListener {
                    rewardHost.updateProgress(it.animatedValue as Float)
                }
                start()
            }
        }
    }

    override fun onBackPressed(): Boolean = true

    override fun isFullScreenStyle(): Boolean = false

}
