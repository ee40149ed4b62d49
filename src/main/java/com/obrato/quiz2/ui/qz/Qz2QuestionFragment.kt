/*
 * Hosts the quiz screen: it swaps between a choice-question child and a picture-question child,
 * feeds the visible child its question data and answer statistics, and turns each answer into a
 * reward dialog, a rewarded video or a coin animation. Question loads, stat pushes and answer
 * handling each run in a coroutine on the view lifecycle scope, and each suspends in awaitFragment
 * until the child for currentTag is attached. currentTag is the state they share, so bindQuestion
 * must set it before any child lookup. The withdraw view shows the balance from RewardPrefs,
 * refreshed on resume, on page show and through setBalance.
 */
package com.obrato.quiz2.ui.qz

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.account.UserRepository
import app.config.AdLoader
import app.anim.ShakeAnimations
import app.base.AuthGate
import app.base.LogHelper
import app.base.DecimalFormatter as PayoutFormatter
import quariLio.AppBootstrap
import counter.CounterHost
import callback.Callback as DialogCallback
import app.counter.MmkvCounterStore
import app.counter.CoinStore as MmkvPrefs
import app.counter.ParentCallbackLike
import app.counter.QuestionPage
import app.counter.RewardHost
import app.crypto.StringCodec
import app.fragment.fragmentManagerOf
import app.fragment3.FragmentSwitcher
import app.quiz.reward.RewardPrefs
import app.tracking.logEvent as logClickEvent
import app.tracking.logEvent
import app.ui.setOnDebouncedClickListener
import app.callback.WithdrawAmountStore as WithdrawTiers
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentQzBinding
import com.obrato.quiz2.ui.dialog.NewerRewardManager
import com.obrato.quiz2.ui.my.Qz2SettingsActivity
import com.obrato.quiz2.ui.qz.choice.Qz2ChoiceQuestionFragment
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import com.obrato.quiz2.ui.qz.pic.Qz2PicQuestionFragment
import com.solroto.base.binding.BindingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Qz2QuestionFragment : BindingFragment<Qz2FragmentQzBinding>(),
    ParentCallbackLike, DialogCallback, CounterHost, RewardHost {

    val titleKey = StringCodec.decode(byteArrayOf(), byteArrayOf())
    val presenter = MmkvPrefs
    val choiceTag = StringCodec.decode(byteArrayOf(), byteArrayOf())
    val picTag = StringCodec.decode(byteArrayOf(), byteArrayOf())
    val tags = listOf(choiceTag, picTag)
    /**
     * Always one of the two tags in tags; awaitFragment and the switcher both read it.
     */
    var currentTag = choiceTag
    /**
     * Created on first use; the factory builds a choice fragment for choiceTag and a picture
     * fragment for any other tag.
     */
    val choiceAdapter by lazy {
        FragmentSwitcher(fragmentManagerOf(this), R.id.L丨I丨LL, { tag ->
            if (tag == choiceTag) Qz2ChoiceQuestionFragment() else Qz2PicQuestionFragment()
        })
    }

    /**
     * The visibility flag doubles as the right or wrong answer flag below.
     */
    override fun onVisibleChanged(isVisible: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.syncCheckpoint()
            val amount = PayoutFormatter.calculatePayout(8.88f)
            presenter.updateStreak(isVisible)
            reportStatistics()
            val totalCount = UserRepository.totalAttempts
            // With zero attempts recorded, the reward goes straight to the coin animation with no
            // ad result and no dialog.
            if (totalCount == 0) {
                showCoinReward(null, isVisible)
                return@launch
            }
            // A false flag shows the wrong-answer dialog and reports the answer in a nested
            // coroutine, so the outer one returns without waiting for that report.
            if (!isVisible) {
                showWrongDialog(amount)
                launch {
                    RewardPrefs.reportAnswerYuan(null, false, 2)
                }
                return@launch
            }
            // A false result from shouldShow shows only the right-answer dialog, with no video.
            val needAd = MmkvCounterStore.shouldShow(true)
            if (!needAd) {
                showRightDialog(amount)
                return@launch
            }
            // The counter is reset before the video is requested, so it restarts from zero whether
            // or not the video then loads.
            MmkvCounterStore.setCount(0)
            val result = AuthGate.showRewardedVideo(requireActivity(), AppBootstrap.config.variantKey(), binding.videoLoading.root, true)
            if (result.loaded) {
                showCoinReward(result, true)
                return@launch
            }
            // A blocked or unloaded video still grants the reward, just without an ad result.
            if (result.blocked) {
                showCoinReward(null, isVisible)
                return@launch
            }
            showCoinReward(null, isVisible)
        }
    }

    // Polls until the child fragment for the current tag has been added.
    suspend fun awaitFragment(): QuestionPage {
        // Never returns if no child with that tag is ever attached; it stops only when the
        // enclosing coroutine is cancelled. The cast throws if the child is not a QuestionPage.
        while (true) {
            val fragment = fragmentManagerOf(this).findFragmentByTag(currentTag)
            if (fragment != null && fragment.isAdded) {
                return fragment as QuestionPage
            }
            delay(10)
        }
    }

    override fun onQuestionReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.restoreSuccessCount()
            reportStatistics()
            val child = awaitFragment()
            child.onReset()
        }
    }

    /**
     * Reads the total, failure and success counts from the presenter and hands all three to the
     * current child.
     */
    suspend fun reportStatistics() {
        val stats = mapOf<String, Int>(
            StringCodec.decode(byteArrayOf(), byteArrayOf()) to presenter.readTotalCount(),
            StringCodec.decode(byteArrayOf(), byteArrayOf()) to presenter.readFailureCount(),
            StringCodec.decode(byteArrayOf(), byteArrayOf()) to presenter.readSuccessCount()
        )
        val child = awaitFragment()
        child.updateStats(stats)
    }

    override fun onPageShow() {
        updateWithdrawView()
        prepareQuestion(force = true)
    }

    fun prepareQuestion(force: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null question leaves the current binding in place, but the stats are still pushed.
            val q = presenter.tickSuspend()
            if (q != null) bindQuestion(q)
            reportStatistics()
        }
    }

    /**
     * Shows the current balance and the gap to the next withdraw tier above it.
     */
    fun updateWithdrawView() {
        binding.withdrawView.setBalance(RewardPrefs.getYuan())
        binding.withdrawView.showBalanceDifference(
            RewardPrefs.getYuan(),
            WithdrawTiers.nextAmountAbove(RewardPrefs.getYuan())
        )
    }

    suspend fun bindQuestion(data: Any) {
        // Any data that is not QuestionData goes to the picture child.
        currentTag = if (data is QuestionData) choiceTag else picTag
        choiceAdapter.showFragment(currentTag, tags)
        val child = awaitFragment()
        child.bindData(mapOf(StringCodec.decode(byteArrayOf(), byteArrayOf()) to data))
    }

    fun showCoinReward(result: AdLoader.Result2?, isRight: Boolean) {
        // Suspends until the fragment is resumed, so the dialog is not shown while it is in the
        // background.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val amount = RewardPrefs.reportAnswerYuan(result, isRight, 2)
            // A null amount means no reward was recorded: a toast is shown and the next question
            // is loaded instead of the animation.
            if (amount == null) {
                LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                prepareQuestion(true)
                return@launchWhenResumed
            }
            val formattedAmount = PayoutFormatter.calculatePayout(amount)
            val startBalance = binding.withdrawView.displayBalance
            // The end value is at least the shown balance, so the animation never counts down;
            // shown 10.0 with 9.5 stored animates from 10.0 to 10.0.
            val endBalance = RewardPrefs.getYuan().coerceAtLeast(startBalance)
            Qz2CoinAnimaDialog.show(fragmentManagerOf(this@Qz2QuestionFragment), formattedAmount, startBalance, endBalance)
        }
    }

    override fun onPageHide() {
        prepareQuestion(false)
    }

    override fun getHongBaoView(): ImageView {
        return binding.withdrawView.ivHongBao
    }

    override fun setBalance(amount: Float) {
        binding.withdrawView.setBalance(amount)
    }

    fun showWrongDialog(amount: String) {
        Qz2AnswerWrongDialog.newInstance(amount).showFragment(fragmentManagerOf(this))
    }

    /**
     * Ad readiness is reported as the session validity flag alone.
     */
    override fun isAdReady(): Boolean {
        return UserRepository.sessionValid
    }

    override fun onAnswerResult(result: AdLoader.Result2) {
        showCoinReward(result, true)
    }

    fun showRightDialog(amount: String) {
        Qz2AnswerRightDialog.newInstance(amount).showFragment(fragmentManagerOf(this))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance so it matches RewardPrefs each time the fragment resumes.
        updateWithdrawView()
        logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ShakeAnimations.startShake(binding.withdrawView.pop)

        viewLifecycleOwner.lifecycleScope.launch {
            // Loads the first question and binds it if one is returned; the stats are pushed
            // either way.
            val question = presenter.checkAndLoad()
            if (question != null) bindQuestion(question)
            reportStatistics()
        }

        // A debounced click opens settings and logs a click event.
        binding.ivSettings.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), Qz2SettingsActivity::class.java))
            StringCodec.decode(byteArrayOf(), byteArrayOf()).logClickEvent()
        }

        // 显示新人奖励弹窗
        viewLifecycleOwner.lifecycleScope.launch {
            NewerRewardManager.showNewerRewardDialog()
        }
    }
}
