/*
 * A full-screen dialog that shows a reward amount, runs a countdown and then opens a rewarded
 * video, passing the outcome to a host that implements Callback. newInstance puts the amount in
 * the arguments, and onViewCreated reads it back. onViewCreated also starts the timer, shows a
 * banner ad and plays a sound. The timer's finish handler and the close button both look for the
 * host in the same order: the parent fragment first, then the activity. The sound player is freed
 * in onDestroyView.
 */
package com.obrato.quiz2.ui.qz

import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import app.config.AdLoader
import audio.SoundPlayer
import quariLio.AppBootstrap
import callback.Callback
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogAnswerRightV2Binding
import com.solroto.base.binding.BindingDialogFragment
import app.text.sizeFirstMatch
import app.tracking.logEvent as logClickEvent
import app.tracking.logEvent as logShowEvent
import app.base.AuthGate
import app.base.CountdownTimer
import app.base.LogHelper
import app.ui.setOnDebouncedClickListener
import app.crypto.StringCodec as u4e28u4e28u4e28IIi
import app.crypto.StringCodec as IIIu4e28lu4e28L

class Qz2AnswerRightDialog : BindingDialogFragment<Qz2DialogAnswerRightV2Binding>() {
    /**
     * Built lazily because viewLifecycleOwner and binding only exist once the view is created; the
     * first access is start() in onViewCreated.
     */
    val model by lazy {
        CountdownTimer(
            viewLifecycleOwner,
            onTick = {
                binding.tvTime.text =
                    "$it" + u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            },
            onFinish = {
                binding.tvTime.text = ""
                val result = AuthGate.showRewardedVideo(
                    requireActivity(),
                    AppBootstrap.config.rewardAdId(),
                    binding.loading.root,
                    usePreCheck = true
                )
                if (result.blocked) {
                    // When the ad is blocked, only a toast appears: no result is sent and the
                    // dialog stays open with an empty timer label.
                    LogHelper.showToast(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                } else {
                    // The hosting parent fragment or activity receives the result
                    val callback = (parentFragment as? Callback)
                        ?: (requireActivity() as? Callback)
                        ?: throw Exception(
                            IIIu4e28lu4e28L.lu4e28_2.l丨(
                                byteArrayOf(),
                                byteArrayOf(),
                                StringBuilder().append(javaClass),
                                Callback::class.java
                            )
                        )
                    // The result goes to the host first, and only then is the dialog dismissed; if
                    // neither the parent fragment nor the activity implements Callback, the
                    // exception above is thrown instead.
                    callback.onResult(result)
                    dismissAllowingStateLoss()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to an empty string, so the label reads just "+".
        val num = requireArguments().getString(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            ?: ""
        val string = "+$num"
        binding.tvReward.text =
            SpannableString.valueOf(string).sizeFirstMatch(num, 1.2f)
        binding.ivDouble.setOnDebouncedClickListener {
            // The double button goes through the timer's cancelAndFinish instead of calling the ad
            // code itself.
            model.cancelAndFinish()
            logClickEvent(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        }
        model.start()
        binding.ivClose.setOnDebouncedClickListener {
            // The hosting parent fragment or activity receives the result
            val callback = (parentFragment as? Callback)
                ?: (requireActivity() as? Callback)
                ?: throw Exception(
                    IIIu4e28lu4e28L.lu4e28_2.l丨(
                        byteArrayOf(),
                        byteArrayOf(),
                        StringBuilder().append(javaClass),
                        Callback::class.java
                    )
                )
            // Closing reports Result2 with false and two nulls, so the host gets a result without
            // any ad being shown.
            callback.onResult(
                AdLoader.Result2(false, null, null)
            )
            dismissAllowingStateLoss()
            logClickEvent(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        }
        AuthGate.showBannerAd(
            AppBootstrap.config.containerAdId(),
            binding.adContainer
        )
        playRewardSound()
        logShowEvent(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Stays null if creating the player failed; releasePlayer allows for that.
     */
    var mediaPlayer: MediaPlayer? = null
    fun playRewardSound() {
        try {
            // A failure is printed and swallowed, so the dialog still works without sound.
            mediaPlayer = SoundPlayer.createAndPrepare(requireContext(), R.raw.l丨)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here ties the player's lifetime to the dialog's view.
        releasePlayer()
    }

    fun releasePlayer() {
        // Errors from stop or release are printed, not rethrown.
        runCatching {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }.onFailure { it.printStackTrace() }
    }

    override fun onBackPressed(): Boolean {
        // Returns true for every back press, so the press is reported as handled.
        return true
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }

    companion object {
        /**
         * The name stored here is what onViewCreated reads back as num, so "5" is displayed as
         * "+5".
         */
        fun newInstance(name: String): Qz2AnswerRightDialog {
            return Qz2AnswerRightDialog().apply {
                arguments = bundleOf(
                    u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) to name
                )
            }
        }
    }
}
