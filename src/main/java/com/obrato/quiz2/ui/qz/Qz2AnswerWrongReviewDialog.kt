/*
 * Shows a full-screen dialog after a wrong answer, offering a retry gated on a rewarded video or a
 * give-up choice. When the view is created, it shows a banner ad and prepares the wrong-answer
 * sound. The player is released when the view is destroyed. The callbacks are set only through
 * newInstance.
 */
package com.obrato.quiz2.ui.qz

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import audio.SoundPlayer
import app.base.AuthGate
import app.base.LogHelper
import quariLio.AppBootstrap
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogAnswerWrongReviewBinding
import com.solroto.base.binding.BindingDialogFragment
import app.crypto.StringCodec
import kotlinx.coroutines.launch
import app.ui.setOnDebouncedClickListener

class Qz2AnswerWrongReviewDialog : BindingDialogFragment<Qz2DialogAnswerWrongReviewBinding>() {

    override fun isFullScreenStyle(): Boolean = true

    override fun onBackPressed(): Boolean {
        return true
    }

    private var onConfirm: (() -> Unit)? = null //重试成功之后回调
    private var onGiveUp: (() -> Unit)? = null //点击放弃之后回调
    /**
     * If creation fails, the error is printed and player stays null, so the later stop and release
     * calls are skipped.
     */
    private fun initPlayer() {
        try {
          player =   SoundPlayer.createAndPrepare(requireContext(),R.raw.answer_wrong)
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    fun releasePlayer(){
        try {

            player?.stop()
            player?.release()
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }

    private var player: MediaPlayer? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This does not dismiss; loadAndCheck dismisses only after the video reports loaded.
        binding.ivRetry.setOnDebouncedClickListener{//重试
             loadAndCheck()
        }
        // The give-up callback runs before dismissal.
        binding.tvGiveUp.setOnDebouncedClickListener{
            onGiveUp?.invoke()
            dismissAllowingStateLoss()
        }

        AuthGate.showBannerAd(
            AppBootstrap.config.titleAlias,
            binding.adContainer
        )
        initPlayer()
    }

    private fun loadAndCheck() {
        // Because it is scoped to the view lifecycle, the coroutine is cancelled if the view is
        // destroyed while waiting for the video.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = AuthGate.showRewardedVideo(
                requireActivity(),
                AppBootstrap.config.configName,
                binding.loading.root,
                true
            ).loaded
            // If the video did not load, the dialog stays open so the user can retry or give up.
            if (result){
                onConfirm?.invoke()
                LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                dismissAllowingStateLoss()
            }

        }
    }

    companion object{
        fun newInstance(
            onConfirm: (() -> Unit)? = null,
            onGiveUp: (() -> Unit)? = null
        ): Qz2AnswerWrongReviewDialog {
            return Qz2AnswerWrongReviewDialog().apply {
                this.onConfirm = onConfirm
                this.onGiveUp = onGiveUp
            }
        }
    }
}
