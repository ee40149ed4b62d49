/*
 * Shows a full-screen guide dialog that pulses two star images and plays a reward sound. It also
 * pauses the host's video, resumes it three seconds later and then closes itself. onViewCreated
 * runs these steps in order, and a coroutine finds the VideoControl through the parent fragment or
 * else the host activity. startStarAnimation keeps its AnimatorSet in animatorSet so that
 * onDestroyView can stop the endlessly repeating animators.
 */
package com.obrato.quiz2.ui.video

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import audio.SoundPlayer
import com.obrato.quiz2.databinding.Qz2DialogVideoNewerGuideBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec as ByteStrings
import inspire.BaseCallback as VideoControl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lifecycle.LifecycleScopeUtil
import app.crypto.StringCodec as ClassMessageDecoder

class Qz2VideoNewerGuideDialog : BindingDialogFragment<Qz2DialogVideoNewerGuideBinding>() {
    fun startStarAnimation() {

        // Each animator runs from 0 to 1 and, with REVERSE and INFINITE, back again forever. Star
        // 1 takes 300 ms each way (600 ms a round trip) and star 2 takes 400 ms (800 ms), so the
        // two drift out of step and only line up again every 2400 ms.
        val objectAnimator1 = ObjectAnimator.ofFloat(
            binding.ivStar1,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            0f,
            1f,
        ).apply {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            duration = 300
        }

        val objectAnimator2 = ObjectAnimator.ofFloat(
            binding.ivStar2,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            0f,
            1f,
        ).apply {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            duration = 400
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(objectAnimator1, objectAnimator2)
        }

        animatorSet.start()

        // Stored so that onDestroyView can cancel it, because infinite animators never end on
        // their own.
        this.animatorSet = animatorSet
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ?. makes this a no-op when no set has been stored yet.
        animatorSet?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        startStarAnimation()
        requireContext().playRewardSound()
        LifecycleScopeUtil.lifecycleScopeOf(byteArrayOf(), byteArrayOf(), viewLifecycleOwner, viewLifecycleOwner).launch {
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
            // The callback is looked up again after the delay rather than reused, so the resume
            // goes to whichever parent or activity the fragment has at that moment. Each lookup
            // throws if neither one implements VideoControl.
            val videoControl = getFragmentCallback()
            videoControl.pauseVideo()
            delay(3000)
            getFragmentCallback().resumeVideo()
            dismissAllowingStateLoss()
        }

    }

    fun Context.playRewardSound() {
        SoundPlayer.play(this, R.raw.reward_sound)

    }

    var animatorSet: Animator? = null

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }
}
