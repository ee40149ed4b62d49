/*
 * Shows a full-screen wrong-answer dialog with a countdown timer that, when it finishes, runs
 * handleResult to show a rewarded video. A loaded video sends a receiveGift request on an IO
 * coroutine and reports onSuccess to the enclosing CounterHost. A blocked result only shows a
 * toast, and any other result resets the host through dismissDialog, as the close button also
 * does. The host is looked up first as the parent fragment and then as the activity, and the
 * dialog throws if neither implements CounterHost. The sound player is prepared in onViewCreated
 * and released in onDestroyView.
 */
package com.obrato.quiz2.ui.qz

import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import audio.SoundPlayer
import app.base.AuthGate
import app.base.CountdownTimer
import app.base.LogHelper
import quariLio.AppBootstrap
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogAnswerWrongBinding
import com.obrato.quiz2.net.Qz2ReceiveGiftParam
import com.solroto.base.binding.BindingDialogFragment
import counter.CounterHost
import app.crypto.StringCodec as ByteStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import api.ApiClient
import app.crypto.StringCodec as ClassMessageDecoder
import app.text.colorFirstMatch
import app.text.sizeFirstMatch
import app.tracking.logEvent
import app.tracking.logEvent as logPageView
import app.ui.setOnDebouncedClickListener

class Qz2AnswerWrongDialog :
    BindingDialogFragment<Qz2DialogAnswerWrongBinding>() {

    companion object {

        // 创建该Fragment的实例
        fun newInstance(title: String): Qz2AnswerWrongDialog {
            // The title goes into the arguments bundle so it survives fragment recreation, and
            // onViewCreated reads it back under the same key.
            return Qz2AnswerWrongDialog().apply {
                arguments = bundleOf(
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to title,
                )
            }
        }
    }
    var mediaPlayer: MediaPlayer? = null //播放器
    /**
     * Lazy because viewLifecycleOwner only exists once the view is created, and loader.start() in
     * onViewCreated is its first use. Because onFinish calls the suspend handleResult, that
     * callback must run as a suspend lambda.
     */
    private val loader : CountdownTimer by lazy {
        CountdownTimer(
            viewLifecycleOwner, // lifecycleOwner
            onTick = { time ->
                binding.tvTime.setText("${time}${ByteStrings.decode(byteArrayOf(), byteArrayOf())}")
            },
            onFinish = {
                binding.tvTime.setText("") // 清空文本

                handleResult()
            }
        )
    }

    private fun loadSound(){
        try {
            // If preparing fails, mediaPlayer stays null, and the safe calls in releasePlayer then
            // skip it.
            mediaPlayer = SoundPlayer.createAndPrepare(
                requireContext(), // context
                R.raw.answer_wrong // soundResId
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
    private fun releasePlayer(){
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Shared by the close button and by handleResult when the video neither loaded nor was
     * blocked. It resets the host counter before closing, and dismissAllowingStateLoss avoids
     * throwing if the fragment state has already been saved.
     */
    private fun dismissDialog() {
        // 获取 CounterHost 并重置 Counter
        val host = parentFragment as? CounterHost ?: requireActivity() as? CounterHost
        ?: throw Exception(
            ClassMessageDecoder.decode(byteArrayOf(), byteArrayOf(), StringBuilder().append(javaClass), CounterHost::class.java)
        )
        host.reset()
        LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        dismissAllowingStateLoss() // 关闭当前弹窗
    }
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }
    override fun onBackPressed(): Boolean { return true }

    override fun isFullScreenStyle(): Boolean { return true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var title = requireArguments().getString(ByteStrings.decode(byteArrayOf(), byteArrayOf())) ?: ""
        // The title is colored with the ARGB int -707557 and scaled by 1.3 at its first match
        // inside the combined text.
        binding.tvReward.text = SpannableString.valueOf(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + title+"").colorFirstMatch(title+"", -707557).sizeFirstMatch(title, 1.3f)   // 显示数量

        // 监听 重试
        binding.ivRetry.setOnDebouncedClickListener {
            // Retry ends the countdown early through the timer rather than calling handleResult
            // itself.
            loader.cancelAndFinish()
            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }

        // 开始倒计时
        loader.start()

        // 监听 关闭
        binding.ivClose.setOnDebouncedClickListener {
            dismissDialog()

            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }

        AuthGate.showBannerAd(
            AppBootstrap.config.titleAlias,
            binding.adContainer,
        )

        loadSound()

        logPageView(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    private suspend fun handleResult() {
        // 状态检查
        val videoResult  = AuthGate.showRewardedVideo(
            activity = requireActivity(),
            placementId = AppBootstrap.config.configName,
            loadingView = binding.loading.root,
            true,
        )

        // 处理结果
        if (videoResult.loaded) {
            // The gift request runs on its own IO scope and is not awaited, so the host is
            // notified and the dialog closed regardless of whether the request succeeds.
            CoroutineScope(Dispatchers.IO).launch {
                ApiClient.execute { ApiClient.service.receiveGift(
                    Qz2ReceiveGiftParam.create(videoResult, 99999, null, null)
                )}
            }
            // 获取 CounterHost 并通知成功
            val host = parentFragment as? CounterHost ?: requireActivity() as? CounterHost
            ?: throw Exception(
                ClassMessageDecoder.decode(byteArrayOf(), byteArrayOf(), StringBuilder().append(javaClass), CounterHost::class.java)
            )
            host.onSuccess()
            LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            dismissAllowingStateLoss() // 关闭当前弹窗
        } else if (videoResult.blocked){

            LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        }else{

            dismissDialog()
        }
    }
}
