/*
 * Shows a 30-day check-in screen. On creation it starts a looping pulse on the sign button, then
 * loads check-in state from WelfareRepository to paint the milestone rows and a grid of FlagSet
 * items. Tapping the button when not yet signed plays a rewarded video and claims the task. It
 * then toasts the reward, reloads state, and runs a red-packet and count-up animation; on certain
 * days it opens a milestone dialog. fetchSignInfo writes nextGiftRed, signed, giftRedTotal and
 * withdrawId, and the click handlers read them later, so handlers see fresh values only after a
 * fetch has finished.
 */
package com.obrato.quiz2.ui.pk.sign

import app.account.UserRepository
import app.ui.binding.PageBuilder as AdapterBuilder
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.base.AuthGate
import app.base.ToastHelper
import quariLio.AppBootstrap
import com.obrato.quiz2.databinding.Qz3SignActivityBinding
import com.obrato.quiz2.ui.pk.EnergyManager
import com.obrato.quiz2.ui.withdraw.WithdrawCoordinator
import com.solroto.base.binding.BindingActivity
import settings.flags.FlagSet
import kotlinx.coroutines.launch
import app.tracking.logEvent
import app.tracking.logNameEvent as logEventNamed
import app.crypto.StringCodec.lu4e28_2
import app.ui.setOnDebouncedClickListener
import app.text.DisplayUtils
import app.text.intOrZero
import app.quiz.WelfareRepository

class SignActivity : BindingActivity<Qz3SignActivityBinding>() {

    /**
     * Set from next_gift_red on each fetch, and 0 when the field is missing. A value above 0 picks
     * the toast that includes the amount.
     */
    var nextGiftRed = 0
    /**
     * Mirrors welfareInfo.flag. It stays false until the first fetch returns, so a tap before
     * loading completes still goes down the video path.
     */
    var signed = false
    /**
     * Target value of the count-up animation that runs after a successful sign.
     */
    var giftRedTotal = 0

    /**
     * Passed to WithdrawCoordinator by the day-3 dialog after signing. It is 0 when the server
     * sends no withdraw_id.
     */
    var withdrawId = 0

    /**
     * Built on first access in onCreate, with a single binder for FlagSet items.
     */
    val adapter by lazy {
        AdapterBuilder.buildAdapter(this) { registerBinder(FlagSet::class.java, Qz3SignBinder(), null) }
    }
    /**
     * Held as a field so fetchSignInfo can cancel it once the day is signed, and onDestroy can
     * stop it.
     */
    val signBtnAnimator = AnimatorSet()
    /**
     * Shared across updateDayItem calls. It is cancelled when walkReward is true and in onDestroy.
     */
    val signTvAnimator = AnimatorSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        binding.back.setOnDebouncedClickListener {
            finish()
        }
        // Seven columns, so the 30 day items form rows of 7, 7, 7, 7 and 2.
        binding.rvApp.layoutManager = GridLayoutManager(this, 7)
        binding.rvApp.adapter = adapter

        // Both animators use the keyframes 1 → 0.9 → 0.9 → 1, so the button shrinks, holds, then
        // returns. They are played together below.
        val firstAnimator = ObjectAnimator.ofFloat(binding.signBtn, lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
            1f, 0.9f, 0.9f, 1f)
        val secondAnimator = ObjectAnimator.ofFloat(binding.signBtn, lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
            1f, 0.9f, 0.9f, 1f)

        // 设置动画重复
        firstAnimator.repeatCount = ObjectAnimator.INFINITE
        // Infinite repeat means the set never ends on its own, which is why it must be cancelled
        // explicitly.
        secondAnimator.repeatCount = ObjectAnimator.INFINITE

        // 设置动画持续时间和插值器
        signBtnAnimator.duration = 1000
        // AnimatorSet.setDuration applies to each child, so one pulse cycle takes 1000 ms whatever
        // the children had.
        signBtnAnimator.interpolator = LinearInterpolator()

        // 设置动画集合
        signBtnAnimator.play(firstAnimator).with(secondAnimator)
        signBtnAnimator.start()

        // Runs in lifecycleScope, so the load is cancelled with the activity and its view writes
        // happen on the main thread.
        lifecycleScope.launch {
            fetchSignInfo()
        }
        // A marquee only scrolls when the view is single-line, selected and focusable, so all of
        // these calls are needed.
        binding.topTipTv.ellipsize= TextUtils.TruncateAt.MARQUEE;
        binding.topTipTv.setSingleLine(true);
        binding.topTipTv.setSelected(true)
        binding.topTipTv.setFocusable(true)
        binding.topTipTv.setFocusableInTouchMode(true)

        binding.signBtn.setOnDebouncedClickListener {
            logEventNamed(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            // Blocks a second sign on the same day using the value from the last fetch.
            if (signed) {
                ToastHelper.showToast(this, lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                return@setOnDebouncedClickListener
            }


            lifecycleScope.launch {
                val result = AuthGate.showRewardedVideo(
                    this@SignActivity,
                    AppBootstrap.config.layoutVariant,
                    binding.loading.root,
                    false
                )
                // If no video was loaded, the flow stops silently with no toast and no refresh.
                if (!result.loaded) {
                    return@launch
                }
                // A null claim result aborts before any toast, refresh or animation.
                WelfareRepository.claimSpecialTask(result)
                    ?: return@launch
                if (nextGiftRed > 0) {
                    ToastHelper.showToast(
                        this@SignActivity,
                        lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + nextGiftRed + lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    ToastHelper.showToast(this@SignActivity, lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                }
                // Awaited inside the same coroutine, so giftRedTotal is already updated when the
                // count-up animation below reads it.
                fetchSignInfo()

                // post defers the red-packet animation until the view has been laid out and its
                // size is known.
                binding.hbAnimaView.post {
                    binding.hbAnimaView.startHongBaoAnimation(
                        10,
                        DisplayUtils.dpToPx(50),
                        500,
                        500,
                        binding.tagView,
                        binding.hongbaoIv,
                        false
                    )
                }

                // Counts from 0 to giftRedTotal over 1000 ms. For example, 12 shows 0 up to 12.
                // This overwrites the text with the "元" suffix set in fetchSignInfo, so the final
                // text is the bare number.
                val valueAnimator = ValueAnimator.ofInt(0, giftRedTotal)
                // 设置动画时长
                valueAnimator.duration = 1000
                // 设置监听器，在动画值发生变化时更新TextView的文本
                valueAnimator.addUpdateListener { animation ->
                    binding.moneyTv4.text = "${animation.animatedValue}"
                }
                // 启动动画
                valueAnimator.start()

                // The day count here comes from UserRepository, not welfareInfo.index. Only days
                // 3, 7, 15 and 30 open a dialog; any other value does nothing.
                when (val totalSign = UserRepository.totalSign) {
                    3 -> {
                        SignGiveMoneyDialog.show(
                            supportFragmentManager,
                            dayIndex = 3,
                        ) {
                            // Reads the withdrawId field at the moment the dialog callback fires,
                            // not when the dialog opened.
                            lifecycleScope.launch {
                                WithdrawCoordinator.runWithMinDelay(
                                    null,
                                    withdrawId,
                                    lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                                    true, false
                                )
                            }
                        }
                    }

                    // Both days share one tips dialog, told which day it is.
                    7, 15 -> {
                        SignTipsDialog.show(
                            supportFragmentManager,
                            totalSign
                        )
                    }

                    // Day 30 chains three steps: the money dialog, then the check dialog, then
                    // sendSignRequest.
                    30 -> {
                        SignGiveMoneyDialog.show(
                            supportFragmentManager,
                            dayIndex = 30,
                        ) {
                            // do check step first
                            SignCheckDialog.show(supportFragmentManager) {
                                sendSignRequest()
                            }

                        }
                    }
                }
            }


        }


    }


    /**
     * Paints the day-3 milestone row. When walkReward is true, the row is disabled, its money
     * badge hidden and its pulse stopped. Otherwise the badge is shown, the label pulses, and a
     * tap opens the day-3 withdraw dialog. A null finalWithdrawId becomes 0.
     */
    private fun updateDayItem(walkReward: Boolean, finalWithdrawId: Int?) {
        if (walkReward) {
            binding.firstLl1.isEnabled = false
            binding.moneyTv1.visibility = View.INVISIBLE
            binding.signTv1.text = lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            // clearAnimation only clears view Animations, not property Animators, so
            // signTvAnimator is cancelled separately.
            binding.signTv1.clearAnimation()
            binding.leftIv1.setBackgroundResource(com.obrato.quiz2.R.drawable.LL)
            binding.right1.setBackgroundColor(0xFF951611.toInt())
            binding.stateIv1.setImageResource(com.obrato.quiz2.R.mipmap.ii1)
            signTvAnimator.cancel()
        } else {
            binding.moneyTv1.visibility = View.VISIBLE
            binding.moneyTv1.setTextColor(0xFFFF3B30.toInt())
            binding.moneyTv1.background =
                ContextCompat.getDrawable(this, com.obrato.widget.R.drawable.lI1L1lIIL)
            binding.moneyTv1.setTextSize(12f)

            binding.signTv1.text = lu4e28_2.l丨(byteArrayOf(), byteArrayOf())

            // Same pulse pattern as the sign button, but oscillating between 1.1 and 0.9.
            val firstAnimator = ObjectAnimator.ofFloat(
                binding.signTv1, lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                1.1f, 0.9f, 0.9f, 1.1f
            )
            val secondAnimator = ObjectAnimator.ofFloat(
                binding.signTv1, lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                1.1f, 0.9f, 0.9f, 1.1f
            )

            // 设置动画重复
            firstAnimator.repeatCount = ObjectAnimator.INFINITE
            secondAnimator.repeatCount = ObjectAnimator.INFINITE

            // 设置动画持续时间和插值器
            signTvAnimator.duration = 1000
            signTvAnimator.interpolator = LinearInterpolator()

            // 设置动画集合
            signTvAnimator.play(firstAnimator).with(secondAnimator)
            signTvAnimator.start()

            binding.leftIv1.setBackgroundResource(com.obrato.quiz2.R.drawable.LL)
            binding.right1.setBackgroundColor(0xFF951611.toInt())

            // Guards against adding a new listener on every refresh. As a result, the
            // finalWithdrawId captured by the first attached listener stays in use.
            if (!binding.firstLl1.hasOnClickListeners()) {
                binding.firstLl1.setOnDebouncedClickListener {
                    // sign day3
                    SignGiveMoneyDialog.show(
                        supportFragmentManager,
                        dayIndex = 3,
                    ) {
                        lifecycleScope.launch {
                            WithdrawCoordinator.runWithMinDelay(
                                null,
                                finalWithdrawId ?: 0, 
                                lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                                true, false
                            )
                        }

                    }
                }
            }


        }
    }

    /**
     * Loads welfare info and repaints everything from welfareInfo.index. The milestone blocks use
     * the ranges ≤3, 4..7, 8..15 and 16..30, which are disjoint, so at most one runs. A count
     * above 30 paints no milestone, and negative counts fall into the first block.
     */
    private suspend fun fetchSignInfo() {
        val welfareInfo = WelfareRepository.loadWelfareInfo()
        val totalSign = welfareInfo.index
        val data = welfareInfo.user?.attributes?.attributes
        // intOrZero turns a missing value into 0, so the toast falls back to the generic message.
        nextGiftRed = data?.next_gift_red.intOrZero()
        signed = welfareInfo.flag
        // Only the signed state changes the text and stops the pulse. A later unsigned result does
        // not restart them.
        if (signed) {
            binding.signTv.setTextSize(18f)
            binding.signTv.text = lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            signBtnAnimator.cancel()
        }
        giftRedTotal = data?.gift_red_total.intOrZero()
        binding.moneyTv4.text = "${data?.gift_red_total}元"
        withdrawId = data?.withdraw_id ?: 0
        // Only an exact 1 counts as a reward; null or any other value gives false.
        val walkReward = data?.walk_reward == 1
        Log.e(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), walkReward.toString())
        // On day 3 the second badge is highlighted and the day-3 row is painted. For days 0 to 2
        // only the first badge is highlighted; for example, a count of 2 turns moneyTv1 white.
        if (totalSign <= 3) {
            if (totalSign == 3) {
                binding.moneyTv2.setTextSize(14f)
                binding.moneyTv2.setTextColor(Color.WHITE)
                binding.moneyTv2.background =
                    ContextCompat.getDrawable(this, com.obrato.quiz2.R.drawable.I丨丨l丨丨Il)

                updateDayItem(walkReward, withdrawId)

            } else {
                binding.moneyTv1.setTextSize(14f)
                binding.moneyTv1.setTextColor(Color.WHITE)
                binding.moneyTv1.background =
                    ContextCompat.getDrawable(this, com.obrato.quiz2.R.drawable.I丨丨l丨丨Il)
            }
        }
        // From day 4 the day-3 row is always painted. Day 7 also marks the second row done and
        // highlights the third badge.
        if (totalSign in 4..7) {
            updateDayItem(walkReward, withdrawId)
            if (totalSign == 7) {
                binding.moneyTv2.visibility = View.INVISIBLE
                binding.leftIv2.setBackgroundColor(0xFF951611.toInt())
                binding.right2.setBackgroundColor(0xFF951611.toInt())
                binding.signTv2.text = lu4e28_2.l丨(byteArrayOf(), byteArrayOf())

                binding.moneyTv3.setTextSize(14f)
                binding.moneyTv3.setTextColor(Color.WHITE)
                binding.moneyTv3.background =
                    ContextCompat.getDrawable(this, com.obrato.quiz2.R.drawable.I丨丨l丨丨Il)
            } else {
                binding.moneyTv2.setTextSize(14f)
                binding.moneyTv2.setTextColor(Color.WHITE)
                binding.moneyTv2.background =
                    ContextCompat.getDrawable(this, com.obrato.quiz2.R.drawable.I丨丨l丨丨Il)

            }
        }
        // The second row is always done here. Day 15 also completes the third row and highlights
        // the fourth badge.
        if (totalSign in 8..15) {
            updateDayItem(walkReward, withdrawId)

            binding.moneyTv2.visibility = View.INVISIBLE
            binding.leftIv2.setBackgroundColor(0xFF951611.toInt())
            binding.right2.setBackgroundColor(0xFF951611.toInt())
            binding.signTv2.text = lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            if (totalSign == 15) {
                binding.moneyTv3.visibility = View.INVISIBLE
                binding.leftIv3.setBackgroundColor(0xFF951611.toInt())
                binding.right3.setBackgroundColor(0xFF951611.toInt())
                binding.signTv3.text = lu4e28_2.l丨(byteArrayOf(), byteArrayOf())

                binding.moneyTv4.setTextSize(14f)
                binding.moneyTv4.setTextColor(Color.WHITE)
                binding.moneyTv4.background =
                    ContextCompat.getDrawable(this, com.obrato.quiz2.R.drawable.I丨丨l丨丨Il)
            } else {
                binding.moneyTv3.setTextSize(14f)
                binding.moneyTv3.setTextColor(Color.WHITE)
                binding.moneyTv3.background =
                    ContextCompat.getDrawable(this, com.obrato.quiz2.R.drawable.I丨丨l丨丨Il)

            }
        }
        // Rows two and three are done. On day 30 the fourth row gets its final look and a one-time
        // tap handler that runs the day-30 dialog chain.
        if (totalSign in 16..30) {
            binding.moneyTv2.visibility = View.INVISIBLE
            binding.leftIv2.setBackgroundColor(0xFF951611.toInt())
            binding.right2.setBackgroundColor(0xFF951611.toInt())
            binding.signTv2.text = lu4e28_2.l丨(byteArrayOf(), byteArrayOf())

            binding.moneyTv3.visibility = View.INVISIBLE
            binding.leftIv3.setBackgroundColor(0xFF951611.toInt())
            binding.right3.setBackgroundColor(0xFF951611.toInt())
            binding.signTv3.text = lu4e28_2.l丨(byteArrayOf(), byteArrayOf())

            updateDayItem(walkReward, withdrawId)

            if (totalSign == 30) {

                binding.leftIv4.setBackgroundColor(0xFF951611.toInt())
                binding.right4.setBackgroundResource(com.obrato.quiz2.R.drawable.lLIlIlLI)

                if (!binding.moneyLl4.hasOnClickListeners()) {
                    binding.moneyLl4.setOnDebouncedClickListener {
                        // sign day30
                        SignGiveMoneyDialog.show(
                            supportFragmentManager,
                            dayIndex = 30,
                        ) {
                            // do check step first
                            SignCheckDialog.show(supportFragmentManager) {
                                sendSignRequest()
                            }

                        }
                    }
                }

            } else {
                binding.moneyTv4.setTextSize(14f)
                binding.moneyTv4.setTextColor(Color.WHITE)
                binding.moneyTv4.background =
                    ContextCompat.getDrawable(this, com.obrato.quiz2.R.drawable.I丨丨l丨丨Il)

            }
        }

        binding.isSignDayTv.text = lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + totalSign + ""
        // The prefix depends on whether today is signed; on day 30 it is replaced by a separate
        // text.
        var signTimeTv = if (welfareInfo.flag) lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) else lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
        val maxSignTime = 30
        if (totalSign == maxSignTime) {
            signTimeTv = lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
        }
        // Shows the total plus the next reward. For example, a total of 8 and a next reward of 2
        // shows 10元.
        val mal =
            (data?.gift_red_total.intOrZero() + data?.next_gift_red.intOrZero())
        signTimeTv += lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + mal + "元"
        binding.signMoneyTv.text = signTimeTv
        val signedDataList = mutableListOf<FlagSet>()
        // If today is not signed, the current slot is the next day, capped at 30; if signed, it is
        // the last signed day. For example, a count of 4 unsigned gives 5, and a count of 4 signed
        // gives 4.
        val realSignIndex = if (!welfareInfo.flag) (totalSign + 1).coerceAtMost(maxSignTime) else totalSign
        // With index 5 unsigned, items 0 to 3 are flagged, and item 4 is current with flag false.
        // With index 4 signed, items 0 to 2 are flagged, and item 3 is current with flag true.
        for (i in 0 until 30) {
            var flag = if (i < realSignIndex) true else false
            if (i + 1 == realSignIndex) {
                flag = welfareInfo.flag
            }
            signedDataList.add(FlagSet(flag, i+1 == realSignIndex, i))
        }
        adapter.submitList(signedDataList)
    }


    /**
     * Plays a rewarded video. If it loaded, EnergyManager.count goes up by one; if it was blocked,
     * a toast is shown; otherwise nothing happens. No refresh follows.
     */
    private fun sendSignRequest() {
        lifecycleScope.launch {
            val boolean = AuthGate.showRewardedVideo(
                this@SignActivity,
                AppBootstrap.config.layoutVariant,
                binding.loading.root,
                false
            )
            if (boolean.loaded) {
                EnergyManager.count++
                
            } else if (boolean.blocked){
                ToastHelper.showToast(this@SignActivity, lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            }

        }


    }

    /**
     * Both pulse sets repeat forever, so they are cancelled here to stop them animating views
     * after the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        signBtnAnimator.cancel()
        signTvAnimator.cancel()
    }
}
