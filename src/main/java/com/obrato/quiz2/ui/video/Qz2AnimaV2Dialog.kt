/*
 * Shows a small dialog that plays a reward animation for a coin amount, a yuan amount or both,
 * then closes itself. The companion show packs the two flags, the two amounts and the target
 * coordinates into the fragment arguments. onViewCreated reads them back, shows the matching view
 * groups with formatted amounts and posts playAnimation. playAnimation runs the animations with an
 * AlphaUpdater taken from the parent fragment or the host activity. Every path ends in dismiss,
 * which calls the updater's onFinished and then closes the dialog.
 */
package com.obrato.quiz2.ui.video

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.base.AppLog as Logger
import app.base.DecimalFormatter as NumberFormatter
import app.crypto.StringCodec as ByteStrings
import app.inspire.AlphaUpdater
import app.lifecycle.LifecycleScopeUtil
import app.text.doubleOrZero
import com.obrato.quiz2.databinding.Qz2DialogAnimaV2Binding
import com.solroto.base.binding.BindingDialogFragment
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 弹出动画弹窗
 *
 */
class Qz2AnimaV2Dialog : BindingDialogFragment<Qz2DialogAnimaV2Binding>() {

    override fun onBackPressed(): Boolean = true
    override fun isFullScreenStyle(): Boolean = false

    companion object {
        /**
         * Entry point for callers; the target coordinates are passed through unchanged to the
         * animations as their end points.
         */
        fun show(
            fragmentManager: FragmentManager,
            hasCoin: Boolean,
            hasYuan: Boolean,
            coinValue: Double,
            yuanValue: Double,
            coinTargetX: Double,
            yuanTargetX: Double,
            coinTargetY: Double,
            yuanTargetY: Double
        ) {
            // With nothing to animate, no fragment is created or shown at all; onViewCreated
            // repeats this check for arguments that arrive without either flag.
            if (!hasCoin && !hasYuan) return

            val dialog = Qz2AnimaV2Dialog().apply {
                // Each key comes from ByteStrings.decode, and onViewCreated reads the values back
                // with the same decode calls in the same order, so the two places must be changed
                // together.
                arguments = bundleOf(
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to hasCoin,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to hasYuan,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to coinValue,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to yuanValue,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to coinTargetX,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to yuanTargetX,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to coinTargetY,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) to yuanTargetY
                )
            }
            dialog.showFragment(fragmentManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied after super.onViewCreated, so the dialog window already exists when its enter
        // and exit animation style is set.
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogWindowAnimation)

        // requireArguments throws if no arguments were set; missing keys fall back to false and
        // 0.0, which sends the dialog down the early-exit path below.
        val hasCoin = requireArguments().getBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val hasYuan = requireArguments().getBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val coinValue = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val yuanValue = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val coinTargetX = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val yuanTargetX = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val coinTargetY = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val yuanTargetY = requireArguments().getDouble(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        // 获取动画更新器（父 fragment 或 Activity）
        val alphaUpdater = (parentFragment as? AlphaUpdater) ?: (requireActivity() as? AlphaUpdater)

        if (!hasCoin && !hasYuan) {
            Logger.d(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) + hasCoin +
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) + hasYuan +
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) + coinValue +
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) + yuanValue +
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) + coinTargetX +
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()) + yuanTargetX
            )
            // 没有动画内容，直接关闭回调
            dismiss(
                alphaUpdater = alphaUpdater
            )
            return
        }

        // 根据金币/元宝显示对应组
        binding.groupHongBao.visibility = if (hasCoin) View.VISIBLE else View.GONE
        binding.groupYuanBao.visibility = if (hasYuan) View.VISIBLE else View.GONE

        // 设置金额
        binding.tvHongBao.text = "+" + NumberFormatter.formatDecimal(BigDecimal(coinValue.doubleOrZero().toString()))
        binding.tvYuanBao.text = "+" + NumberFormatter.formatDecimal(BigDecimal(yuanValue.doubleOrZero().toString()))

        // 等布局完成后再播放动画
        binding.root.post {
            // Only the flags, the targets and the updater are passed on; the amounts are needed
            // only for the text set above.
            playAnimation(alphaUpdater, hasCoin, hasYuan, coinTargetX, yuanTargetX, coinTargetY, yuanTargetY)
        }

    }

    fun playAnimation(
        alphaUpdater: AlphaUpdater?,
        hasCoin: Boolean,
        hasYuan: Boolean,
        coinTargetX: Double,
        yuanTargetX: Double,
        coinTargetY: Double,
        yuanTargetY: Double
    ) {
        // Without an updater there are no icons or labels to animate, so the dialog just stays
        // visible: 3000 ms here plus the 100 ms inside dismiss, about 3.1 s before it closes.
        if (alphaUpdater == null) {
            Logger.d(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
            )
            // 没有回调对象时，稍后直接关闭
            LifecycleScopeUtil.scopeOf(byteArrayOf(), byteArrayOf(), viewLifecycleOwner, viewLifecycleOwner).launch {
                delay(3000)
                dismiss(null)
            }
            return
        }
        // Each case starts the chosen reward's animation from its source icon toward the caller's
        // target, with icon and label supplied by the AlphaUpdater; the flags select exactly one
        // case.
        if (hasCoin && !hasYuan) {
            // ========== 金币动画 ==========
            binding.animCoin.animateFrom(
                sourceIconView = binding.ivHongBao,
                iconDrawable = alphaUpdater.coinIcon(),
                text = alphaUpdater.coinLabel(),
                targetX = coinTargetX,
                targetY = coinTargetY,
                alphaUpdater = alphaUpdater,
                isLast = true,
                onEnd = {
                    dismiss(alphaUpdater)
                })
        } else if (!hasCoin && hasYuan) {
            // ========== 元宝动画 ==========
            binding.animYuanBao.animateFrom(
                sourceIconView = binding.ivYuanBao,
                iconDrawable = alphaUpdater.yuanIcon(),
                text = alphaUpdater.yuanLabel(),
                targetX = yuanTargetX,
                targetY = yuanTargetY,
                alphaUpdater = alphaUpdater,
                isLast = true,
                onEnd = {
                    dismiss(alphaUpdater)
                })
        } else if (hasCoin && hasYuan) {
            // 金币动画结束时触发回调，元宝动画不触发
            binding.animCoin.animateFrom(
                sourceIconView = binding.ivHongBao,
                iconDrawable = alphaUpdater.coinIcon(),
                text = alphaUpdater.coinLabel(),
                targetX = coinTargetX,
                targetY = coinTargetY,
                alphaUpdater = alphaUpdater,
                isLast = true,
                onEnd = {
                    dismiss(alphaUpdater)
                })
            binding.animYuanBao.animateFrom(
                sourceIconView = binding.ivYuanBao,
                iconDrawable = alphaUpdater.yuanIcon(),
                text = alphaUpdater.yuanLabel(),
                targetX = yuanTargetX,
                targetY = yuanTargetY,
                alphaUpdater = alphaUpdater,
                isLast = false
            )
        } else {
            // Reached only when both flags are false, which is possible because playAnimation is
            // public; it closes the dialog after dismiss's short delay.
            dismiss(alphaUpdater)
        }
    }

    /**
     * Must run while the fragment's view exists, since viewLifecycleOwner throws otherwise. After
     * 100 ms it calls the updater's onFinished, if there is an updater, and then closes the
     * dialog. dismissAllowingStateLoss lets the close go through even after the host's state has
     * been saved.
     */
    fun dismiss(alphaUpdater: AlphaUpdater?) {
        LifecycleScopeUtil.scopeOf(byteArrayOf(), byteArrayOf(), viewLifecycleOwner, viewLifecycleOwner).launch {
            delay(100)
            alphaUpdater?.onFinished()
            dismissAllowingStateLoss()
        }

    }
}
