/*
 * A ConstraintLayout that inflates the withdraw layout and shows a balance, an image and a pop
 * text. setBalance writes the formatted balance into tvBalance, and displayBalance reads it back
 * by parsing that text. showBalanceDifference hides the pop when the balance covers the target;
 * otherwise it fills the pop with a message whose target amount is colored. A debounced click on
 * tvWithdraw opens the withdraw screen and logs an event.
 */
package com.obrato.quiz2.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import quariLio.AppBootstrap
import app.base.ActivityNavigator
import com.obrato.quiz2.databinding.Qz2LayoutWithdrawViewBinding
import app.base.DecimalFormatter as NumberFormatter
import java.math.BigDecimal
import app.crypto.StringCodec.iiu4e28Iill_2
import app.tracking.logEvent
import app.crypto.StringCodec.lu4e28_2
import app.ui.setOnDebouncedClickWithVibration

class Qz2WithdrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val withdrawViewBinding = Qz2LayoutWithdrawViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Clipping is turned off on this view and on the inflated root, so children can draw
        // outside their parents' bounds.
        clipChildren = false
        clipToPadding = false
         (withdrawViewBinding.root).clipChildren = false
         (withdrawViewBinding.root).clipToPadding = false
        withdrawViewBinding.tvWithdraw.setOnDebouncedClickWithVibration {
            ActivityNavigator.startWithdrawHb(context)
            logEvent(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        }
    }

    val displayBalance: Float get() {
        // The string from lu4e28_2.l丨 is stripped from the shown text, and the rest is parsed.
        // Text that won't parse gives 0f, so the result is only as exact as the text setBalance
        // formatted.
        return withdrawViewBinding.tvBalance.text.toString().replace(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),"").toFloatOrNull()?:0f
    }

    val ivHongBao: ImageView get() {
        return withdrawViewBinding.ivHongBao
    }

    val pop: View get() {
        return withdrawViewBinding.tvPop
    }


    /**
     * 显示差额弹窗
     * @param balance 当前余额
     * @param target 目标值
     */
    fun showBalanceDifference(balance: Float, target: Float) {
        // Equal values count as covered: a balance of 5 and a target of 5 hide the pop and return.
        val diff = balance >= target
        withdrawViewBinding.tvPop.visibility = if (diff) GONE else VISIBLE
        if (diff) return

        // 计算差额
        val diffValue =
            BigDecimal(target.toString()).subtract(BigDecimal(balance.toString())).toFloat()

        // The difference was taken on BigDecimal values built from each float's string, so a
        // target of 1.1 and a balance of 0.3 give exactly 0.8 before toFloat.
        val diffText = NumberFormatter.formatFloatPlain(diffValue)
        val targetText = NumberFormatter.formatFloatPlain(target)

        // 拼接最终文本
        val totalString = buildString {
            iiu4e28Iill_2.l丨(byteArrayOf(), byteArrayOf(), this, diffText)
            append(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            append(targetText)
            append('元')
        }

        // 使用 SpannableString 改变最后部分颜色
        val spannable = SpannableString.valueOf(totalString)
        // lastIndexOf finds the appended targetText even when diffText holds the same digits, so
        // the span colors only the target.
        val startIndex = totalString.lastIndexOf(targetText)
        val endIndex = startIndex + targetText.length
        spannable.setSpan(
            ForegroundColorSpan(0xFFFF0E00.toInt()),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置 TextView 内容
        withdrawViewBinding.tvPop.text = spannable
    }


    fun setPopText(str: CharSequence) {
        withdrawViewBinding.tvPop.setText(str)
    }

    fun setBalance(_balance: Float) {
        withdrawViewBinding.tvBalance.setText(NumberFormatter.formatFloat(_balance)+"")
    }
}
