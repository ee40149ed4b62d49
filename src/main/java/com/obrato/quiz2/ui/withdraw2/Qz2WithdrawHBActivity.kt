/*
 * Shows a horizontal list of red-packet withdrawal tiers with the current token balance, and lets
 * the user pick a tier and withdraw it after watching a rewarded video. The activity toggles the
 * selected index, which it keeps in the view model. A successful video grants a reward and then
 * runs withdraw(), which checks the selected item's unlock state, error code and receivability in
 * turn before handing off to WithdrawCoordinator. State is reloaded through bindViewModel on
 * resume, after unlocking, after a withdrawal, and whenever the shared refreshTrigger LiveData
 * fires.
 */
package com.obrato.quiz2.ui.withdraw2

import app.config.DialogHelper
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.SpannableString
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AuthGate
import app.base.LogHelper
import quariLio.AppBootstrap
import com.gyf.immersionbar.ImmersionBar
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ActivityWithdrawHbBinding
import com.obrato.quiz2.net.Qz2WithdrawRecordParam
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawLimitDialog
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawRecordActivity
import com.obrato.quiz2.ui.withdraw.WithdrawCoordinator
import com.solroto.base.stateful.StatefulActivity
import app.crypto.StringCodec
import app.empty.EmptyStateView as EmptyDataHelper
import app.ui.setOnDebouncedClickListener
import app.fragment.fragmentManagerOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.model.AdSettings
import app.ui.binding.PageBuilder
import app.quiz.reward.RewardRepository
import app.text.clickFirstMatch
import app.text.showLinkText
import app.tracking.logEvent as logClickEvent
import app.tracking.logEvent
import app.account.UserRepository
import app.withdraw.WithdrawCallback
import app.withdraw.WithdrawGroup
import app.withdraw.WithdrawItem
import app.withdraw.WithdrawQuota

/**
 * 红包提现页面
 */
class Qz2WithdrawHBActivity :
    StatefulActivity<Qz2WithdrawHBVM, Qz2ActivityWithdrawHbBinding, WithdrawGroup>(),
    WithdrawCallback,
    Qz2WithdrawUnlockRateDialog.OnUnlockListener {

    /**
     * Built on first access, which happens in onCreate. It binds each WithdrawItem with
     * Qz2WithdrawHBBinder and shows an image-based empty view when the list has no data. size and
     * showData both read and write this same instance.
     */
    private val adapter by lazy {
        PageBuilder.createAdapter(this@Qz2WithdrawHBActivity) {
            //注册Item
            register(WithdrawItem::class.java, Qz2WithdrawHBBinder(), null)
            setEmptyView(
                EmptyDataHelper.factory.withImage(
                    this@Qz2WithdrawHBActivity, StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), R.mipmap.withdraw_empty
                )
            )
        }
    }


    /**
     * Only sets up the UI and listeners here. Data arrives later through showData once the bound
     * view model loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        binding.back.setOnDebouncedClickListener {
            logClickEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            onBackPressed()
        }
        // Appending "" turns the token value into a String for the TextView. The refreshTrigger
        // observer repeats this after it refetches the user.
        binding.myHongbaoTv.text = RewardRepository.token.toString() + ""
        with(binding.rvWithdraw) {
            layoutManager = LinearLayoutManager(this@Qz2WithdrawHBActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@Qz2WithdrawHBActivity.adapter
        }
        val tipsMsg = getString(R.string.withdraw_tips)
        val spanTips = SpannableString.valueOf(tipsMsg)
        // Colours the first occurrence of the decoded text in the tips string with -707557 and
        // makes only that occurrence clickable. A tap starts the config's launch flow from this
        // activity.
        spanTips.clickFirstMatch(
            StringCodec.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            -707557
        ) {
            AppBootstrap.getConfig().launchForActivity(this)
        }
        binding.tipsTv.showLinkText(spanTips)
        // Withdrawal is gated on the rewarded video. Only a successful result grants the reward
        // and calls withdraw(). A failure shows one of two toasts, depending on whether the ad
        // failed to load.
        binding.tvWithdraw.setOnDebouncedClickListener {
            logClickEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            lifecycleScope.launch {
                val result = AuthGate.showRewardedVideo(
                    this@Qz2WithdrawHBActivity,
                    AppBootstrap.getConfig().withdrawPosition(),
                    binding.loading.root,
                    false
                )
                if (!result.success) {
                    if (result.loadFailed) {
                        LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }
                } else {
                    // The reward is granted before withdraw() runs, so it is kept even when
                    // withdraw() returns early on an unmet condition.
                    RewardRepository.grantReward(result, 999997, 99994)
                    withdraw()
                }
            }
        }
        binding.tvRecord.setOnDebouncedClickListener {
            Qz2WithdrawRecordActivity.Launcher.start(
                this,
                Qz2WithdrawRecordParam.typeHB
            )
            logClickEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        }
        // refreshTrigger lives in the companion, so any code can post to it. Each post rebinds the
        // state model, then updates the balance only after fetchFullUser returns.
        refreshTrigger.observe(this) {
            bindViewModel(AdSettings.getStateModel())
            lifecycleScope.launch {
                UserRepository.fetchFullUser()
                binding.myHongbaoTv.text = RewardRepository.token.toString() + ""
            }
        }
        //页面固定加载
        bindViewModel(AdSettings.getViewModel())
        // A second event is logged once the fixed view model is bound.
        logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        // 提现按钮循环缩放动画
        val set = AnimatorSet()
        // Both animators run the same 1.0 → 0.9 → 0.9 → 1.0 keyframes on the decoded property
        // names. With the set's 1000 ms duration, each loop shrinks the button, holds it, restores
        // it, and then repeats forever.
        val firstAnimator = ObjectAnimator.ofFloat(
            binding.tvWithdraw,
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            1.0f, 0.9f, 0.9f, 1.0f
        )
        val secondAnimator = ObjectAnimator.ofFloat(
            binding.tvWithdraw,
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            1.0f, 0.9f, 0.9f, 1.0f
        )
        firstAnimator.repeatCount = ValueAnimator.INFINITE
        secondAnimator.repeatCount = ValueAnimator.INFINITE
        set.duration = 1000L
        set.interpolator = LinearInterpolator()
        set.play(firstAnimator).with(secondAnimator)
        set.start()
        // The popup appears only if a reward is claimable when the page is created. It waits 3000
        // ms inside lifecycleScope, so the wait is cancelled if the activity is destroyed first.
        if (RewardRepository.isClaimable()) {
            lifecycleScope.launch {
                delay(3000)
                DialogHelper.show(this@Qz2WithdrawHBActivity, AppBootstrap.getConfig().popupPosition())
            }
        }
    }

    /**
     * Rebinding on every resume refreshes the tiers after the user returns from the record page or
     * from an ad.
     */
    override fun onResume() {
        super.onResume()
        bindViewModel(AdSettings.getStateModel())
    }

    override val size: Int
        get() = adapter.data.size


    /**
     * 提现：检查选中项是否满足条件，
     * 满足了条件就能提现，否则就弹窗提示用户去解锁
     */
    private fun withdraw() {
        // Checks run in a fixed order and each one can stop the process. With checkedIndex -1 and
        // three items, the range check fails and a toast is shown. A locked item opens the unlock
        // dialog. Error code 4030036 opens the limit dialog. A non-receivable item shows its msg.
        // Only an item that passes every check advances the day index, starts the coordinator, and
        // rebinds the state model.
        lifecycleScope.launch {
            //如果选中之后，这里就检查满足条件
            val i = checkedIndex
            val value = viewModel.data.value
            val list = value?.data?.items ?: emptyList()
            if (i < 0 || i >= list.size) {
                LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                return@launch
            }
            val item = list[i]
            // Items that pass neither unlock check end the process with no message.
            if (!item.isUnlockOneOrTwo()) {
                return@launch
            }
            //是否已经解锁
            if (!item.isUnlockOne()) {
                //未解锁
                Qz2WithdrawUnlockRateDialog.show(
                    this@Qz2WithdrawHBActivity.fragmentManagerOf(),
                    item.redRatioText(),
                    RewardRepository.token.toString() + StringCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    item.configIdValue()
                )
                return@launch
            }

            val code = item.errorCode
            if (code != null && code == 4030036) {
                //体现限制弹窗
                Qz2WithdrawLimitDialog().showFragment(this@Qz2WithdrawHBActivity.fragmentManagerOf())
                return@launch
            }

            //是否符合条件
            if (!item.isReceivable()) {
                LogHelper.showToast(item.msg)
                return@launch
            }
            //开始提现
            WithdrawQuota.advanceDayIndex()
            WithdrawCoordinator.instance.runWithMinDelay(
                this@Qz2WithdrawHBActivity,
                item.configIdValue(),
                item.amountDisplay(),
                forced = true, fromReward = false
            )
            bindViewModel(AdSettings.getStateModel())
        }
    }

    /**
     * Makes the status and navigation bars colour 0 with light icons. If statusBar is null,
     * nothing is applied.
     */
    override fun setStatusBar(statusBar: ImmersionBar?) {
        statusBar?.statusBarDarkFont(false)?.run {
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
            navigationBarDarkIcon(false)?.init()
        }
    }


    /**
     * 点击之后
     */
    override fun onItemChecked(index: Int) {
        // Tapping the selected tier again clears the selection. With mCheckedIndex 2, tapping 2
        // gives -1, while tapping 1 gives 1. The full redraw makes every binder re-read
        // checkedIndex.
        val newIndex = if (viewModel.mCheckedIndex == index) -1 else index
        viewModel.mCheckedIndex = newIndex
        adapter.notifyDataSetChanged()
        showAmount(newIndex)
    }

    /**
     * Null data is ignored and the current views are left as they are.
     */
    override fun showData(dataValue: WithdrawGroup?) {
        if (dataValue == null) {
            return
        }
        binding.tvHB.text = dataValue.level.toString()
        binding.tvDesc.text = dataValue.description
        binding.tvDesc2.text = dataValue.hint
        val items = dataValue.items
        adapter.setItems(items)
        // Scrolls to the last tier whose isUnlockOneOrTwo is true, while the amount shown still
        // follows the current checked index.
        val selectedIndex = items.indexOfLast { it.isUnlockOneOrTwo() }
        showAmount(checkedIndex)
        binding.rvWithdraw.scrollToPosition(selectedIndex)
    }


    /**
     * Sets tvHB to the selected item's amount. For an out-of-range index, such as 3 with three
     * items, it sets the decoded placeholder text instead.
     */
    fun showAmount(index: Int) {
        with(binding) {
            //更新金额
            tvHB.text = if (index < 0 || index >= (viewModel.data.value?.data?.items?.size ?: 0)) {
                StringCodec.decode(byteArrayOf(), byteArrayOf())
            } else {
                val value = viewModel.data.value
                val list = value?.data?.items ?: emptyList()
                list[index].amountDisplay()
            }
        }

        // Repeats the early-exit order used in withdraw() but opens no dialogs or toasts.
        val value = viewModel.data.value
        val list = value?.data?.items ?: emptyList()
        if (index < 0 || index >= list.size) {
            return
        }
        val item = list[index]
        if (!item.isUnlockOneOrTwo()) {
            return
        }
        if (!item.isUnlockOne()) {
            return
        }
        if (item.errorCode == 4030036) {
            return
        }
        item.isReceivable()
    }


    /**
     * 解锁成功之后，就在这里监听进行对应的业务处理即可
     */
    override fun onUnlocked() {
        // Called from Qz2WithdrawUnlockRateDialog after unlocking. Rebinding reloads the tiers so
        // the newly unlocked state appears.
        bindViewModel(AdSettings.getStateModel())
    }

    /**
     * Reading the index from the view model keeps the binder, showAmount and withdraw() on one
     * shared value.
     */
    override val checkedIndex: Int
        get() = viewModel.mCheckedIndex

    /**
     * A process-wide LiveData, so an observer registered with this activity's lifecycle receives a
     * post made from any screen.
     */
    companion object {
        /** 通知页面刷新状态与余额 */
        val refreshTrigger = MutableLiveData<Any>()
    }

}
