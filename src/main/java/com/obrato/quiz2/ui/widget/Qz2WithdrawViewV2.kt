/*
 * Shows two balances with their withdraw entries, and sends taps either to a withdraw screen or to
 * a withdraw dialog. Construction inflates the layout, fills the balances and attaches the click
 * handlers. The mFrom string, replaced through setFrom, decides whether a tap first plays a
 * rewarded video and which type the dialog is given. refreshBalances reads RewardRepository on
 * every call and also drives the hint line under the second balance; the dialog's confirm callback
 * refetches the user before calling it. The remaining public members are alternate names that
 * forward to the same getters, refresh and tip methods.
 */
package com.obrato.quiz2.ui.widget

import app.account.UserRepository
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.ActivityNavigator
import app.base.AppFlags
import app.base.AuthGate
import app.base.DecimalFormatter as NumberFormatter
import app.ui.setDebouncedClickListenersAll
import app.ui.setOnDebouncedClickListener
import app.crypto.StringCodec
import com.obrato.quiz2.databinding.Qz2LayoutWithdrawV2Binding
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.pk.WithdrawCoinDialog
import quariLio.AppBootstrap
import quariLio.VisibilityUtil
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.quiz.reward.RewardRepository
import app.crypto.StringCodec as TextAppender
import app.text.doubleOrZero
import app.text.colorFirstMatch as highlightText
import app.tracking.logEvent as logClickEvent

/**
 * A ConstraintLayout whose children come from the inflated binding. The JvmOverloads constructor
 * lets it be created both from XML and from code.
 */
class Qz2WithdrawViewV2@JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,defStyleRes: Int = 0):ConstraintLayout(context, attrs, defStyleAttr, defStyleRes){

    /**
     * Passing true attaches the inflated views to this layout, so every binding view is a child of
     * this widget.
     */
    val binding = Qz2LayoutWithdrawV2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This default applies until setFrom replaces it. Both click handlers compare it with fixed
     * values, and so does showWithdrawDialog.
     */
    var mFrom: String = StringCodec.decode(
        byteArrayOf(
            -125,
            -8,
            -105,
            112,
            -39,
            -42,
            28,
            -9
        ), byteArrayOf(-25, -111, -6, 31, -79, -80, 108, -57, -27, -69, -28, 17, -76, -19)
    )

    /**
     * The order matters: the back arrow is wired, the balances are filled, the mode flag may hide
     * views, and the two tap groups are registered last.
     */
    init {
        binding.backIv.setOnDebouncedClickListener {
            // Finishing needs an Activity context. In any other context the back tap does nothing.
            if (context is AppCompatActivity) {
                context.finish()
            }
        }
        // This runs before the flag check below. When the flag is set, hiding zaizhuanTv there
        // overrides whatever visibility refreshBalances gave it at construction.
        refreshBalances()
        if (AppFlags.isReviewMode) {
            binding.hongbaoLl.visibility = View.GONE
            binding.wxLl.visibility = View.GONE
            // The value 8 is View.GONE, matching the two rows hidden above. A later
            // refreshBalances call can make zaizhuanTv visible again.
            VisibilityUtil.setVisibility(byteArrayOf(-102, -103, -127, 3, -102), byteArrayOf(-8, -4, -102, 106, -36, -91, -14, 43), binding.zaizhuanTv, 8)
        }
        // The first balance's icon, label and amount share one handler. The same icon and amount
        // are what getWXImageView and getWXTextView return.
        listOf(binding.iv1, binding.tvWithdrawHongBao, binding.tvHongBaoBalance)
            .setDebouncedClickListenersAll {
                logClickEvent(mFrom)
                // The video path is taken only when mFrom equals this value and RewardRepository
                // reports a claimable reward. Every other case navigates straight away.
                if (mFrom == StringCodec.decode(
                        byteArrayOf(
                            96,
                            -60,
                            -89,
                            82,
                            23,
                            -54,
                            -72,
                            -122
                        ), byteArrayOf(-61, -81, -34, 58, 107, -110, -96, -23)
                    ) && RewardRepository.isClaimable()
                ) {
                    // Without an AppCompatActivity there is no lifecycleScope, so in this branch
                    // the tap does nothing at all.
                    if (context is AppCompatActivity) {
                        context.lifecycleScope.launch {

                            val result =
                                AuthGate.showRewardedVideo(
                                    context,
                                    AppBootstrap.getConfig().getLayoutVariant(),
                                    null,
                                    false
                                )

                            // The video result is reported whatever it is, and navigation follows
                            // in the same coroutine, after showRewardedVideo returns.
                            RewardRepository.reportResult(result, 99999, count = 3)
                            ActivityNavigator.startWithdrawHb(context)
                        }
                    }
                } else {
                    ActivityNavigator.startWithdrawHb(context)
                }
            }

        // The second balance's icon, label and amount share this handler. Users without a nickname
        // are sent to the login screen instead.
        listOf(binding.ivHongbao, binding.tvWithdrawYuanBao, binding.tvYuanBaoBalance)
            .setDebouncedClickListenersAll{
                logClickEvent(mFrom)
                if (UserRepository.hasNickName()) {
                    if (context is AppCompatActivity) {
                        // This has the same shape as the first handler's check, compared against
                        // its own fixed value. Even with a nickname, a non-AppCompatActivity
                        // context makes the tap do nothing.
                        if (mFrom == StringCodec.decode(
                                byteArrayOf(
                                    112,
                                    124,
                                    -59,
                                    -105,
                                    -2,
                                    -23,
                                    95,
                                    45
                                ), byteArrayOf(1, 73, -83, -6, -101, -99, 54, 60)
                            ) && RewardRepository.isClaimable()
                        ) {
                            context.lifecycleScope.launch {
                                val result =
                                    AuthGate.showRewardedVideo(
                                        context,
                                        AppBootstrap.getConfig().getLayoutVariant(),
                                        null,
                                        false
                                    )
                                RewardRepository.reportResult(result, 99999, count = 3)
                                showWithdrawDialog()
                            }
                        } else {
                            showWithdrawDialog()
                        }
                    }
                } else {
                    val intent = Intent(context, Qz2LoginActivity::class.java)
                    context.startActivity(intent)
                }
            }
    }

    fun getBackView(): View {
        return binding.backIv
    }

    // The same views in the property form the home reads them.
    val wxImageView: ImageView get() = getWXImageView()
    val wxTextView: TextView get() = getWXTextView()
    /**
     * A plain property getter would compile to getHbImageView() and clash with the function of
     * that name. The JvmName keeps the two JVM signatures apart. The wx properties need no rename,
     * because their getter names differ in case from getWX...().
     */
    @get:JvmName("hbImageViewProperty")
    val hbImageView: ImageView get() = getHbImageView()
    @get:JvmName("hbTextViewProperty")
    val hbTextView: TextView get() = getHbTextView()

    fun getWXTextView(): TextView {
        return binding.tvHongBaoBalance
    }

    fun getWXImageView(): ImageView {
        return binding.iv1
    }

    fun getHbImageView(): ImageView {
        return binding.ivHongbao
    }

    fun getHbTextView(): TextView {
        return binding.tvYuanBaoBalance
    }


    /**
     * This only stores the value. Nothing is redrawn; later taps and dialogs read the new value.
     */
    fun setFrom(from: String) {
        mFrom = from
    }

    /**
     * The dialog type is one of two fixed strings, chosen by whether mFrom equals a third value.
     */
    fun showWithdrawDialog() {
        val activity = context
        if (activity is AppCompatActivity) {
            val fm = activity.supportFragmentManager
            val str = mFrom
            WithdrawCoinDialog.show(
                fm,
                type = if (str == StringCodec.decode(
                        byteArrayOf(
                            48,
                            67,
                            70,
                            25,
                            -98,
                            -38,
                            87,
                            79
                        ), byteArrayOf(69, 58, 35, 124, -26, -65, 49, 58)
                    )
                ) StringCodec.decode(
                    byteArrayOf(
                        -102,
                        -102,
                        -78,
                        108,
                        -10,
                        -113
                    ), byteArrayOf(-28, -14, -103, 58, -123, -30, Byte.MAX_VALUE, -78, 4, 119)
                ) else StringCodec.decode(
                    byteArrayOf(
                        -27,
                        91,
                        -12,
                        -15
                    ), byteArrayOf(-128, 53, -98, -107, 84, Byte.MAX_VALUE, -24, 34)
                ),
                onConfirm = {
                    (context as AppCompatActivity).lifecycleScope.launch {
                        // The balances are redrawn only after the full user fetch returns. The
                        // coroutine belongs to the activity's lifecycleScope, so it is cancelled
                        // when the activity is destroyed.
                        UserRepository.fetchFullUser()
                        refreshBalances()
                    }
                })
        }
    }


    /**
     * The first balance is the formatted token value. The second is the status text shown
     * unchanged, and it also drives the hint line.
     */
    fun refreshBalances() {
        binding.tvHongBaoBalance.text = NumberFormatter.formatString(RewardRepository.getToken())
        binding.tvYuanBaoBalance.text = RewardRepository.getStatusText()
        if (RewardRepository.getStatusText().toDouble() < 100) {
            // The remainder to 100 is computed in BigDecimal from the string, which keeps it
            // exact. For example, status "37.5" gives 100 − 37.5 = 62.5, which is then formatted
            // with formatDecimal.
            val temp =
                BigDecimal(100).subtract(BigDecimal(RewardRepository.getStatusText()))
            val stringTempTemp = NumberFormatter.formatDecimal(temp)
            // The value 0 is View.VISIBLE, so the hint is shown whenever the status is below 100.
            VisibilityUtil.setVisibility(byteArrayOf(49, -112, 63, -99, -108, 103), byteArrayOf(-8, -27, 109, 59, 9, -54, 62, 12, 11, -91, 39, -123, 44, 40, -38, 92), binding.zaizhuanTv, 0)
            val builder = StringBuilder()
            // appendTo writes a fixed prefix and the formatted remainder into builder. A fixed
            // suffix is appended next, and the joined text becomes the SpannableString.
            TextAppender.appendTo(byteArrayOf(-3, -36, 25, 46, -48, 54, 98, -58), byteArrayOf(75, 51, 115, 66, 92, 112, 12, 66), builder, stringTempTemp)
            // Two parts of the text are colored with the same color value: the formatted remainder
            // and one fixed substring.
            binding.zaizhuanTv.text = SpannableString.valueOf(
                builder
                    .append(
                        StringCodec.decode(
                            byteArrayOf(
                                -78,
                                -51,
                                -15,
                                120,
                                -81,
                                -33
                            ), byteArrayOf(
                                127,
                                23,
                                51,
                                -95,
                                66,
                                126,
                                12,
                                25,
                                -96,
                                -88,
                                -7,
                                117,
                                -102,
                                -75,
                                79,
                                -25,
                                -76,
                                -30,
                                112,
                                -89,
                                -6,
                                -27
                            )
                        )
                    ).toString()
            ).highlightText(stringTempTemp.toString(), -6236).highlightText(StringCodec.decode(
                byteArrayOf(
                    82,
                    120,
                    110,
                    80,
                    -44,
                    -7
                ), byteArrayOf(35, 20, -95, 18, -72, -122, -26, 29, -71, -99, -44, -110, -73, -54)
            ), -6236)
        } else {
            // At 100 or above the hint is hidden with View.GONE (8).
            VisibilityUtil.setVisibility(byteArrayOf(57, -105, 39, 2, -14, 126), byteArrayOf(-78, -31, 97, 23, 108, 65, 92, -52, -6, -11, 82, 105, -86, 15, 111, -10), binding.zaizhuanTv, 8)
        }
    }

    // Endless mode's names: the balances read anew (after an answer or a claim), and the rewards shown on arrival.
    fun refresh() = refreshBalances()

    fun reset() = refreshBalances()

    fun onRewardArrived(owner: LifecycleOwner, pair: Pair<Double?, Double?>) = showAddTips(owner, pair)

    // The video page's names: the back arrow, a reward's added amounts, and a balance's count shown as it runs.
    @get:JvmName("backViewProperty")
    val backView: View get() = getBackView()

    fun showWithdrawResult(owner: LifecycleOwner, pair: Pair<Double?, Double?>) = showAddTips(owner, pair)

    fun animateBalance(view: TextView?, amount: Float) = setBalanceText(view, amount)

    /**
     * The target is matched against the two balance views. Any other view, or null, is left
     * unchanged. The first balance uses formatFloat, while the second truncates toward zero, so
     * 12.9f shows as "12".
     */
    fun setBalanceText(target: TextView?, value: Float) {
        when (target) {
            binding.tvHongBaoBalance -> target.text = NumberFormatter.formatFloat(value)
            binding.tvYuanBaoBalance -> target.text = value.toInt().toString()
        }
    }

    /**
     * INVISIBLE hides the tips but keeps their space, so the layout does not shift.
     */
    fun hideAddTips(){
        binding.addTipHbLl.visibility = View.INVISIBLE
        binding.addTipCoinLl.visibility = View.INVISIBLE
    }

    fun showAddTips(loa: LifecycleOwner,pair:Pair<Double?,Double?>){
        binding.addTipHbLl.visibility = View.VISIBLE
        binding.addTipCoinLl.visibility = View.VISIBLE
        // Each amount goes through doubleOrZero. The first is then rebuilt as a BigDecimal from
        // its string form, so 0.1 stays 0.1 rather than becoming the long binary expansion that
        // BigDecimal(0.1) would give.
        binding.addTipHbTv.text = "+" + NumberFormatter.formatDecimal(BigDecimal(doubleOrZero(pair.first).toString())) + '元'
        binding.addTipCoinTv.text = "+" + NumberFormatter.formatDouble(doubleOrZero(pair.second)) + '元'

        // The tips hide after 2.5 seconds in the owner's scope. If the owner is destroyed first,
        // the hide never runs. Each call starts its own timer, so an earlier timer can hide tips
        // shown by a later call.
        loa.lifecycleScope.launch {
            delay(2500)
            binding.addTipHbLl.visibility = View.INVISIBLE
            binding.addTipCoinLl.visibility = View.INVISIBLE
        }

    }

}
