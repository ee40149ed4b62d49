/*
 * Shows a reward dialog that reveals its tips, then its content, then after a short countdown
 * requests a rewarded video by itself unless the user taps receive or close first. The companion's
 * show sets the type and callback before the fragment is shown, so onViewCreated can branch on
 * them. The receive button and the countdown coroutine both go through receiveGift, which the
 * launched flag limits to one run. A loaded result is passed to onResult and the dialog closes.
 */
package com.obrato.quiz2.ui.pk

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import quariLio.AppBootstrap
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.QzNewerSecondDialogBinding
import com.solroto.base.binding.BindingDialogFragment
import app.base.AuthGate
import com.obrato.quiz2.ui.pk.LayoutVisibilityUtils.setLayoutVisibility
import com.obrato.quiz2.ui.pk.ViewVisibility.applyVisibility
import app.base.showToast
import app.config.AdLoader
import app.crypto.StringCodec as ByteStrings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.quiz.reward.RewardRepository
import app.ui.setOnDebouncedClickListener

/**
 * Reward dialog; [type] 2 switches to the alternate artwork and counter.
 */
class NewerSecondDialog :
    BindingDialogFragment<QzNewerSecondDialogBinding>() {

    companion object {
        // Endless mode opens it through this name.
        val launcher: Companion get() = this

        /** Shows the dialog; [onResult] is called when the result comes back loaded */
        fun show(
            manager: FragmentManager,
            type: Int,
            onResult: (AdLoader.Result2) -> Unit
        ) {
            // These are plain properties, not fragment arguments, so a fragment recreated by the
            // system starts with type 1 and no callback.
            NewerSecondDialog().apply {
                this.onResult = onResult
                this.type = type
            }.showFragment(manager)
        }
    }

    /**
     * Invoked only when the video result reports loaded; when null, a loaded result is dropped but
     * the dialog still closes.
     */
    var onResult: ((AdLoader.Result2) -> Unit)? = null
    /**
     * Set on the first receiveGift call and never reset.
     */
    var launched = false

    var type = 1


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any type other than 2 keeps the layout's default artwork and texts, and the two tip
        // images below stay hidden.
        if(type==2){
            binding.titleIv.setImageResource(R.mipmap.iILI)
            binding.tipsTv.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            binding.moneyTv.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            binding.bottomIv.setImageResource(R.mipmap.丨lL1I)
            binding.topTipIv.setImageResource(R.mipmap.L丨丨1LL1Ll)
        }
        binding.topTipIv.isVisible = type==2
        binding.lingquTipIv.isVisible = type==2
        startAnimations()

        binding.closeIv.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
            // Closing increments a different EnergyManager counter per type: type 1 raises level,
            // and any other type raises limit.
            if(type==1){
                EnergyManager.level += 1
            }else{
                EnergyManager.limit += 1
            }
        }
        binding.receiveTv.setOnDebouncedClickListener {
            receiveGift()
        }

        lifecycleScope.launch {
            // Tips first, then the content, then count down to the automatic receive
            setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.tipsView, 0)
            // Timeline: tips at 0 s, then content at 2 s, close button and first countdown text at
            // 3 s, second text at 4 s, and the automatic receiveGift at 5 s. The values 0 and 8
            // match View.VISIBLE and View.GONE. lifecycleScope cancels this sequence if the
            // fragment is destroyed first.
            delay(2000)
            setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.tipsView, 8)
            setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.content, 0)

            delay(1000)
            applyVisibility(byteArrayOf(), byteArrayOf(), binding.closeIv, 0)
            binding.autoTv.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            delay(1000)
            binding.autoTv.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            delay(1000)
            receiveGift()
        }

        // Check if ads should be shown
        if (RewardRepository.isClaimable()) {
            AuthGate.showBannerAd(AppBootstrap.config.adId, binding.adContainer)
        }
    }
    private fun receiveGift() {
        // The flag is set before the coroutine starts, so a tap made while the video request is
        // suspended also returns here.
        if (launched) return
        launched = true

        lifecycleScope.launch {
            val result = AuthGate.showRewardedVideo(
                requireActivity(),
                AppBootstrap.config.configName,
                binding.loading.root,
                usePreCheck = true
            )

            // In the blocked case the dialog stays open but launched stays true, so later taps and
            // the countdown do nothing.
            if (result.loaded) {
                onResult?.invoke(result)
                dismissAllowingStateLoss()
            } else if (result.blocked) {
                requireContext().showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            } else {
                requireContext().showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                dismissAllowingStateLoss()
            }
        }
    }

    private fun startAnimations() {
        val animatorSet = AnimatorSet()

        // Receive button pulsing effect
        val pulseAnimator1 = ObjectAnimator.ofFloat(binding.receiveTv, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 1f, 0.9f, 0.9f, 1f)
        val pulseAnimator2 = ObjectAnimator.ofFloat(binding.receiveTv, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 1f, 0.9f, 0.9f, 1f)

        // Set infinite repetition
        pulseAnimator1.repeatCount = ValueAnimator.INFINITE
        pulseAnimator2.repeatCount = ValueAnimator.INFINITE

        // A duration set on an AnimatorSet applies to its children. Keyframes 1, 0.9, 0.9, 1
        // spread over 500 ms give 1 to 0.9 by about 167 ms, a hold until about 333 ms, then a
        // return to 1. This repeats endlessly.
        animatorSet.duration = 500
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(pulseAnimator1).with(pulseAnimator2)
        animatorSet.start()

            // Runs once on bottomIv, taking one property from -1000 to 0 and another from 0 to 1,
            // both over 500 ms.
            val animator1 = ObjectAnimator.ofFloat(binding.bottomIv, ByteStrings.decode(byteArrayOf(), byteArrayOf()), -1000f, 0f)
            animator1.duration = 500
            val animator2 = ObjectAnimator.ofFloat(binding.bottomIv, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0f, 1f)
            animator2.duration = 500
            val animatorSet1 = AnimatorSet().apply {
                playTogether(animator1, animator2)
            }
            animatorSet1.start()

    }


}
