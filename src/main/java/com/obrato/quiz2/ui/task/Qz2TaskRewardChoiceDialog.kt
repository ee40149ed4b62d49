/*
 * A full-screen dialog that shows a task's reward, runs a countdown and then passes the reward to
 * a RewardCallback. The callback is looked up on the parent fragment first, then on the host
 * activity. newInstance stores the task id, count and text as arguments. onViewCreated reads them
 * back into fields that both claim paths use. The countdown's finish block plays a rewarded video
 * and claims with its result, while the close button claims at once without one; both paths then
 * dismiss the dialog.
 */
package com.obrato.quiz2.ui.task

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import app.base.AuthGate
import app.base.CountdownTimer
import app.config.AdLoader
import app.crypto.StringCodec
import app.crypto.StringCodec as MessageCodec
import app.text.SpanHelper
import app.tracking.logEvent
import app.tracking.logEvent as logPageEvent
import app.ui.setOnDebouncedClickListener
import app.welfare.task.RewardCallback
import com.obrato.quiz2.databinding.Qz2DialogTaskRewardChoiceBinding
import com.solroto.base.binding.BindingDialogFragment
import quariLio.AppBootstrap

class Qz2TaskRewardChoiceDialog : BindingDialogFragment<Qz2DialogTaskRewardChoiceBinding>() {

    /**
     * These stay 0 until onViewCreated reads the arguments, so they must be set before the
     * countdown starts.
     */
    private var taskId: Int = 0
    private var rewardCount: Int = 0

    companion object {
        /**
         * onViewCreated reads the values back with the same three decode calls, in the same order.
         */
        fun newInstance(taskId: Int, rewardCount: Int, rewardText: String): Qz2TaskRewardChoiceDialog {
            return Qz2TaskRewardChoiceDialog().apply {
                arguments = bundleOf(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to taskId,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to rewardCount,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to rewardText
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        taskId = requireArguments().getInt(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        rewardCount = requireArguments().getInt(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        // A missing text falls back to an empty string, so the span call always gets a non-null
        // value.
        val rewardText = requireArguments().getString(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""

        // For a reward text of "50", the shown text is "+50", with "50" passed as the match and
        // 1.2f as the size factor.
        binding.tvReward.text = SpanHelper.sizeFirstMatch(
            SpannableString.valueOf("+$rewardText"),
            rewardText,
            1.2f
        )
        binding.ivDouble.setOnDebouncedClickListener {
            countdown.cancelAndFinish()
            logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        }
        // countdown is lazy, so this first access builds it with viewLifecycleOwner, which only
        // exists once the view is created.
        countdown.start()

        binding.ivClose.setOnDebouncedClickListener {
            // If neither the parent fragment nor the activity implements RewardCallback, this
            // throws an exception whose message is built from this class and RewardCallback.
            val callback = (parentFragment as? RewardCallback) ?: (requireActivity() as? RewardCallback)
                ?: throw Exception(
                    MessageCodec.decodeInto(
                        byteArrayOf(), byteArrayOf(),
                        StringBuilder().append(javaClass), RewardCallback::class.java
                    )
                )
            // Closing claims without playing a video, passing a Result2 built from false and two
            // nulls.
            callback.collectCoin(taskId, rewardCount, AdLoader.Result2(false, null, null))
            dismissAllowingStateLoss()
            logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        }

        AuthGate.showBannerAd(
            AppBootstrap.config.contentId(),
            binding.adContainer
        )
        logPageEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))

    }

    // Ticks the remaining time; when it ends, loads the ad result and claims the reward with it.
    private val countdown by lazy {
        CountdownTimer(viewLifecycleOwner, onTick = {
            binding.tvTime.text = "$it" + StringCodec.decode(byteArrayOf(), byteArrayOf())
        }) {
            binding.tvTime.text = ""
            // The loading view is handed to the rewarded video call, and its result is forwarded
            // unchanged to collectCoin.
            val result = AuthGate.showRewardedVideo(
                requireActivity(),
                AppBootstrap.config.configName,
                binding.loading.root, false
            )
            val callback =
                (parentFragment as? RewardCallback) ?: (requireActivity() as? RewardCallback)
                    ?: throw Exception(
                        MessageCodec.decodeInto(
                            byteArrayOf(), byteArrayOf(),
                            StringBuilder().append(javaClass), RewardCallback::class.java
                        )
                    )
            callback.collectCoin(taskId, rewardCount, result)
            dismissAllowingStateLoss()
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun isFullScreenStyle(): Boolean = true
}
