/*
 * Shows a reward progress screen driven by the UsageQuota held in the view model: showData renders
 * each quota into labels, a progress bar and the action button, and the button's click path picks
 * between login, withdraw preview, the limit dialog or collectReward. collectReward plays a
 * rewarded video through AuthGate, fetches the gift value and rebinds the view model, so showData
 * runs again with fresh data. onCreate binds the default ad model once, and every later resume
 * rebinds with the current ad model. Back navigation either finishes or offers a continue dialog,
 * depending on quota state and backEnabled.
 */
package com.obrato.quiz2.ui.hundred

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.account.UserRepository
import app.ads.model.AdSettings
import app.anim.ShakeAnimations
import app.base.ActivityNavigator
import app.base.AuthGate
import app.base.LogHelper
import app.base.DecimalFormatter as NumberFormatter
import quariLio.AppBootstrap
import app.callback.ActionCallback
import app.fragment.fragmentManagerOf
import app.inspire.MessageRepository
import app.lifecycle.RewardHost
import app.lifecycle.UsageQuota
import app.quiz.reward.RewardRepository
import app.text.sizeFirstMatch
import app.toolbar.ToolbarHelper
import app.tracking.logEvent
import app.ui.setOnDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.obrato.extension.playGif
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ActivityHundredRewardMainBinding
import com.obrato.quiz2.databinding.Qz2LayoutCommentHundredRewardBinding
import com.obrato.widget.CommentContainer
import com.solroto.base.stateful.StatefulActivity
import kotlinx.coroutines.launch
import app.crypto.StringCodec.lu4e28_2

class Qz2HundredRewardMainActivity : StatefulActivity<Qz2HundredRewardMainViewModel, Qz2ActivityHundredRewardMainBinding, UsageQuota>(),
    RewardHost {
    /**
     * Built lazily on first access in onCreate, after binding exists; it swings groupPop between 0
     * and 20 and back without end, 800 ms per leg, until onDestroy cancels it.
     */
    private val popAnimator by lazy {
        ObjectAnimator.ofFloat(
            binding.groupPop,
            lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
            0f,
            20f
        ).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 800
        }
    }

    /**
     * Only disableBack clears it; once false, onBackPressed finishes regardless of quota state.
     */
    private var backEnabled = true

    override fun getCallback(): ActionCallback = ActionCallback.Default.callback

    /**
     * Each step runs only when the previous call returned non-null; both bar colors are set to 0
     * with light icons before init applies them.
     */
    override fun setStatusBar(statusBar: ImmersionBar?) {
        statusBar?.apply {
            statusBarDarkFont(false)?.apply {
                barParams.statusBarColor = 0
                barParams.navigationBarColor = 0

                navigationBarDarkIcon(false)?.init()
            }
        }
    }

    /**
     * Skips the first onResume, which directly follows onCreate's own bindViewModel, so the data
     * is not bound twice on start.
     */
    private var firstResume = true
    override fun showData(quota: UsageQuota?) {
        // A null quota leaves every view as it was.
        quota?:return
        val remainingAmount = quota.getRemaining()
        // Limit minus used; tvCount shows it after quota.limit.
        val day = quota.limit - quota.used
        // percentage of the total that has already been collected
        val progress = (100.0 - remainingAmount.toDouble() * 100.0 / quota.total).toInt().coerceIn(0, 100)
        binding.apply {
            tvReward.text =
                SpannableString.valueOf("¥${quota.label}元")
                    .sizeFirstMatch(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), 0.5f)
                    .sizeFirstMatch(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), 0.5f)
            tvCount.text = lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + quota.limit + lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + day
            tvDay.text = lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + quota.padding
            progressBar.progress = progress
            // The start icon shows only while progress is below 100; at 100 the resource id 0
            // removes it.
            tvButton.setCompoundDrawablesRelativeWithIntrinsicBounds(if (progress == 100) 0 else R.mipmap.I1L, 0, 0, 0)
            tvPop.text = if (remainingAmount.toDouble() > 0.0) lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + NumberFormatter.formatDecimalTruncated(remainingAmount) + lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) else lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            tvButton.text = if (remainingAmount.toDouble() > 0.0) lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) else lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            // The button stops shaking only when the limit is reached and the quota is not
            // exhausted.
            if (quota.isExhausted()||!quota.isLimitReached()) ShakeAnimations.startShake(tvButton)
            else{
                ShakeAnimations.cancelShake(tvButton)
            }
        }
        // Checked on every showData call, so each rebind can show the speed dialog again while
        // these three conditions hold.
        if (!quota.enabled&&!quota.isLimitReached()&&!RewardEntryView.isPageVisible){
            Qz2HundredRewardSpeedDialog.show(fragmentManagerOf(), NumberFormatter.formatDecimalTruncated(remainingAmount))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        popAnimator.start()
        binding.ivHand.playGif(R.mipmap.Ill1I)

        // Reads the latest view-model data at click time and does nothing if none has loaded yet.
        // Exhausted quotas need a nickname before the withdraw preview opens; otherwise the toast
        // and login screen are shown instead.
        binding.tvButton.setOnDebouncedClickListener {
            val state = viewModel.data.value?.data
            state?.let {
                if (it.isExhausted()) {
                    if (!UserRepository.hasNickName()) {
                        LogHelper.showToast(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                        ActivityNavigator.startLoginActivity(this)
                        return@setOnDebouncedClickListener
                    }
                    Qz2HundredRewardWithdrawPreviewDialog().showFragment(fragmentManagerOf())
                    logEvent(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                } else {
                    logEvent(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                    if (it.isLimitReached()) {
                        // Uses formatDecimal here, while the other remaining-amount labels use
                        // formatDecimalTruncated.
                        val amount = NumberFormatter.formatDecimal(it.getRemaining())
                        Qz2HundredRewardLimitDialog.show(fragmentManagerOf(),amount)
                    } else {
                        collectReward()
                    }
                }
            }
        }

        lifecycleScope.launch {
            // An empty list leaves the comment container unstarted.
            val withdrawMessages = MessageRepository.fetchWithdrawMessagesOrThrow()
            if(withdrawMessages.isNotEmpty()){
                binding.commentContainer.run {
                    start(object : CommentContainer.ViewProvider {
                        override fun getView(position: Int): View {
                            return Qz2LayoutCommentHundredRewardBinding.inflate(this@Qz2HundredRewardMainActivity.layoutInflater).apply {
                                // The modulo lets positions run past the list and cycle: with 3
                                // messages, position 4 shows the second message.
                                tv.text = withdrawMessages[position % withdrawMessages.size]
                            }.root
                        }
                    }, 3000L)
                }
            }
        }

        // Initial bind uses defaultAdModel; later rebinds in onResume and collectReward use
        // getAdModel.
        bindViewModel(AdSettings.defaultAdModel())
    }

    override fun onDestroy() {
        super.onDestroy()
        popAnimator.cancel()
        ShakeAnimations.cancelShake(binding.tvButton)
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and resuming in onResume keeps the comment rotation in step with the
        // activity's visibility.
        binding.commentContainer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.commentContainer.resume()
        if(firstResume) firstResume = false
        else bindViewModel(AdSettings.getAdModel())
    }

    override fun getView(): View {
        return ToolbarHelper.createToolbar(this){
            // Routes the toolbar back button through onBackPressed so the same finish-or-continue
            // decision applies.
            it.back.setOnDebouncedClickListener { onBackPressed() }
            it.back.setColorFilter(Color.WHITE)
        }
    }

    override fun disableBack() {
        backEnabled = false
    }

    /**
     * When the video did not load, it returns early and shows a toast only if the gate was
     * blocked.
     */
    override fun collectReward() {
        lifecycleScope.launch {
            val gate = AuthGate.showRewardedVideo(
                this@Qz2HundredRewardMainActivity,
                AppBootstrap.config.configName,
                binding.loading.root,
                true
            )
            if (!gate.loaded) {
                if (gate.blocked) {
                    LogHelper.showToast(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                }
                return@launch
            }
            val lv = RewardRepository.fetchGiftValue(gate)
            // Only a non-null, positive value counts as a reward; the rebind comes before the
            // success dialog so showData refreshes the amounts, and anything else falls back to
            // showHint.
            if (lv != null&&lv>0) {
                val amount = NumberFormatter.formatDouble(lv)
                bindViewModel(AdSettings.getAdModel())
                Qz2HundredRewardGetSuccessDialog.show(fragmentManagerOf(),amount)
            }else{
                LogHelper.showHint()
            }
        }
    }

    /**
     * Finishes when the limit is reached, the quota is exhausted or back was disabled; in every
     * other case, including no data yet, it opens the continue dialog.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            // while the reward is still running, offer to continue instead of leaving
            if(viewModel.data.value?.data?.isLimitReached() == true||viewModel.data.value?.data?.isExhausted()==true||!this@Qz2HundredRewardMainActivity.backEnabled){
                finish()
            }else{
                Qz2HundredRewardContinueDialog().showFragment(fragmentManagerOf())
            }
        }
    }
}
