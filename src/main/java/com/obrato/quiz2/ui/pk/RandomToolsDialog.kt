/*
 * Shows a dialog that offers one randomly chosen tool in exchange for watching a rewarded video,
 * with a looping pulse on the claim button. onViewCreated picks rewardType and fills the title,
 * tips and image to match, and showRewardFlow later reads the same rewardType to grant the
 * matching tool. The cancel button saves the formatted current date and an incremented count to
 * MMKV before closing. The cancel path and the video path both invoke onDismissListener; the close
 * icon only dismisses.
 */
package com.obrato.quiz2.ui.pk

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.AuthGate
import app.crypto.StringCodec
import app.quiz.reward.RewardRepository
import quariLio.AppBootstrap
import app.ui.ViewUtils
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.QzDialogRandomBinding
import com.obrato.quiz2.ui.pk.EnergyManager
import com.solroto.base.binding.BindingDialogFragment
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.launch

class RandomToolsDialog : BindingDialogFragment<QzDialogRandomBinding>() {

    /**
     * Set once in onViewCreated and read when the reward is granted, so the tool granted is the
     * one on screen.
     */
    var rewardType: Int = 0 //随机选中的道具类型：0、1、2


    companion object {
        @JvmField
        val PREF_DATE_KEY = StringCodec.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val PREF_COUNT_KEY = StringCodec.decode(byteArrayOf(), byteArrayOf())


        /**
         * The listener is assigned before showFragment, so it is in place before the dialog's view
         * exists.
         */
        fun show(fm: FragmentManager, listener: () -> Unit) {

            val dialog = RandomToolsDialog()
            dialog.onDismissListener = listener
            dialog.showFragment(fm)
        }
    }

    var onDismissListener: (() -> Unit)? = null
    private val pulseAnimator = AnimatorSet()

    /**
     * Returns true for every back press, whatever the dialog is doing.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startPulseAnimation()


        ViewUtils.setOnDebouncedClickListener(
            binding.ivClose
        ) {
            dismissAllowingStateLoss()
        }


        ViewUtils.setOnDebouncedClickListener(
            binding.cancelTV
        ) {


            //保存

            val sdf =
                SimpleDateFormat(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            val currentDate = sdf.format(Date())
            // Reads the stored count under a decoded key, treating a missing value as 0, then adds
            // one, so the first save stores 1.
            val currentCount =
                MMKV.defaultMMKV()
                    .getInt(
                        StringCodec.decode(byteArrayOf(), byteArrayOf()), 0
                    ) + 1
            MMKV.defaultMMKV()
                .putString(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()), currentDate
                )
            MMKV.defaultMMKV()
                .putInt(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()), currentCount
                )


            //关闭弹窗
            onDismissListener?.invoke()
            dismissAllowingStateLoss()
        }

        ViewUtils.setOnDebouncedClickListener(
            binding.getIV
        ) {
            //播放广告
            showRewardFlow()
        }


        // nextInt(0, 3) excludes 3, giving 0, 1 or 2; any value other than 0 or 1 takes the final
        // branch.
        rewardType = Random.nextInt(0, 3)
        if (rewardType == 0) {
            binding.titleTv.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            binding.tips1Tv.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            binding.tips2Tv.text =
                StringCodec.decode(byteArrayOf(), byteArrayOf())
            // The image resource numbers 705, 704 and 706 match the tool ids that showRewardFlow
            // passes to receiveGifts for the same rewardType.
            binding.daojuIV.setImageResource(R.mipmap.ic_tool_705)
        } else if (rewardType == 1) {
            binding.titleTv.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            binding.tips1Tv.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            binding.tips2Tv.text =
                StringCodec.decode(byteArrayOf(), byteArrayOf())

            binding.daojuIV.setImageResource(R.mipmap.ic_tool_704)
        } else {
            binding.titleTv.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            binding.tips1Tv.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            binding.tips2Tv.text =
                StringCodec.decode(byteArrayOf(), byteArrayOf())

            binding.daojuIV.setImageResource(R.mipmap.ic_tool_706)
        }


    }

    fun startPulseAnimation() {
        // 1. 创建动画
        val firstAnimator = ObjectAnimator.ofFloat(
            binding.getIV,
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            1.0f,  // 起始值
            0.9f,
            0.9f
            , 1.0f
        )
        // Both animators target getIV, each with a decoded property name, and use the keyframes
        // 1.0, 0.9, 0.9, 1.0. The button shrinks, holds, then returns to full size.
        val secondAnimator = ObjectAnimator.ofFloat(
            binding.getIV,
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            1.0f,  // 起始值
            0.9f,
            0.9f
            , 1.0f
        )


        // 设置无限循环
        firstAnimator.repeatCount = ValueAnimator.INFINITE
        secondAnimator.repeatCount = ValueAnimator.INFINITE

        // 2. 组合动画
        val animatorSet = pulseAnimator
        // The set's duration is applied to each child, so each 500 ms cycle runs the four
        // keyframes once, and each animator repeats on its own.
        animatorSet.playTogether(firstAnimator, secondAnimator)

        // 3. 设置动画参数
        animatorSet.duration = 500 // 脉搏跳动周期（毫秒）
        animatorSet.interpolator = LinearInterpolator() // 线性插值器

        // 4. 启动动画
        animatorSet.start()


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animators repeat forever, so without this cancel they would keep running on the
        // views of a destroyed layout.
        pulseAnimator.cancel()
    }

    fun showRewardFlow() {
        lifecycleScope.launch {

            val requireActivity = requireActivity()

            // The config name is passed to the video call as its second argument.
            val uid = AppBootstrap.config.configName

            val result =
                AuthGate.showRewardedVideo(
                    requireActivity,
                    uid,
                    binding.loading.root,
                    true
                )
            // Only a loaded result grants anything. Each branch bumps one EnergyManager counter
            // and passes the result to receiveGifts with 999997 and the tool id.
            if (result.loaded) {
                //领取奖励
                if (rewardType == 0) {
                    EnergyManager.lastRefillTime = EnergyManager.lastRefillTime + 1
                    RewardRepository.receiveGifts(result, 999997, 705)
                } else if (rewardType == 1) {
                    EnergyManager.refillCheckTime = EnergyManager.refillCheckTime + 1
                    RewardRepository.receiveGifts(result, 999997, 704)
                } else {
                    EnergyManager.updateTime = EnergyManager.updateTime + 1
                    RewardRepository.receiveGifts(result, 999997, 706)
                }
            }

            // Runs whether or not the video loaded, so the caller is notified and the dialog
            // closes in both cases.
            onDismissListener?.invoke()

            dismissAllowingStateLoss()
        }
    }
}
