/*
 * Shows a grid of withdrawal options from a RuleSet, lets the user pick one, and submits that pick
 * as a withdrawal. The view model's data feeds showData, which fills the balance labels and the
 * adapter. Item taps toggle viewModel.mCheckedIndex, which getCheckedIndex exposes through
 * WithdrawCallback. withdraw() checks that selection and the user's verification status, hands the
 * chosen rule to WithdrawCoordinator, then reloads. bindViewModel runs in onCreate with one ad
 * config and in every onResume with another, so a fresh launch binds twice.
 */
package com.obrato.quiz2.ui.withdraw2

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ActivityNavigator
import app.base.LogHelper
import quariLio.AppBootstrap
import com.gyf.immersionbar.ImmersionBar
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ActivityWithdrawCoinBinding
import com.obrato.quiz2.net.Qz2WithdrawRecordParam
import com.obrato.quiz2.ui.hundred.Qz2HundredRewardWithdrawFinishDialog
import com.obrato.quiz2.ui.level.Qz2LevelRewardWithdrawFinishDialog
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawRecordActivity
import com.obrato.quiz2.ui.withdraw.WithdrawCoordinator
import com.obrato.widget.decoration.GridDecoration
import com.solroto.base.stateful.StatefulActivity
import app.crypto.StringCodec as ByteStrings
import app.fragment.FragmentHost
import kotlinx.coroutines.launch
import app.ads.model.AdSettings
import app.ui.binding.PageBuilder as AdapterBuilder
import app.empty.EmptyStateView as EmptyState
import app.text.DisplayUtils
import app.text.clickFirstMatch
import app.text.showLinkText
import app.tracking.logEvent
import app.tracking.logEvent as logPageView
import app.ui.setOnDebouncedClickListener
import app.account.UserRepository
import app.withdraw.RuleSet
import withdraw.WithdrawCallback
import app.withdraw.WithdrawConfigWrapper

class Qz2WithdrawCoinActivity : StatefulActivity<Qz2WithdrawCoinVM, Qz2ActivityWithdrawCoinBinding, RuleSet>(),
    WithdrawCallback {
    /**
     * Built on first access, which happens when onCreate assigns it to the RecyclerView. Rows of
     * type WithdrawConfigWrapper go through Qz2WithdrawCoinBinder, and an image-based empty state
     * is shown when there are no items.
     */
    val adapter: AppAdapter by lazy {
        AdapterBuilder.createAdapter(this) {
            register(WithdrawConfigWrapper::class.java, Qz2WithdrawCoinBinder(), null)
            setEmptyState(
                EmptyState.withImageRes(
                    this@Qz2WithdrawCoinActivity,
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                    R.mipmap.qz2_withdraw_empty
                )
            )
        }
    }

    /**
     * Both bar colors are set to 0, which makes them fully transparent, and light icons and font
     * are used. A null ImmersionBar skips all of this.
     */
    override fun setStatusBar(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(false)?.apply {
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
            navigationBarDarkIcon(false)?.init()
        }
    }


    /**
     * Tapping the selected cell clears the selection to -1, and tapping any other cell selects it.
     * For example, with 2 selected, a tap on 2 gives -1 and a tap on 0 gives 0. The whole list is
     * redrawn because both the old and the new cell change.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(position: Int) {
        // Taps before the data has loaded are ignored, as are positions outside the rules list.
        val data = viewModel.data.value?.data ?: return
        val rules = data.rules
        if (rules.size <= position) return
        // A negative level shows a toast and leaves the current selection unchanged.
        if (data.level < 0) {
            LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        viewModel.mCheckedIndex = if (viewModel.mCheckedIndex == position) -1 else position
        adapter.notifyDataSetChanged()
    }

    /**
     * Null data leaves the views as they are, so earlier content stays on screen.
     */
    override fun showData(data: RuleSet?) {
        data ?: return
        binding.tvCoin.text = data.level.toString()
        binding.tvRMB.text = data.name
        adapter.setItems(data.rules)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnDebouncedClickListener() {
          onBackPressed()
        }
        binding.tvBind.setOnDebouncedClickListener() {
            ActivityNavigator.startBindAlipay(this)
        }
        binding.rvWithdraw.apply {
            // Three columns, with 16dp spacing in both directions.
            layoutManager = GridLayoutManager(this@Qz2WithdrawCoinActivity, 3)
            adapter = this@Qz2WithdrawCoinActivity.adapter
            addItemDecoration(
                GridDecoration(
                    DisplayUtils.dpToPx(16.0),
                    DisplayUtils.dpToPx(16.0)
                )
            )
        }
        val linkText = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val prefix = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        val linkColor = 0xffff8c68.toInt()
        val ss = SpannableString.valueOf(prefix + linkText)
        // The click handler and the color apply only to the first occurrence of linkText in the
        // combined string.
        ss.clickFirstMatch(linkText, linkColor) {
            AppBootstrap.config.showForActivity(this)
        }
        binding.tvRule.showLinkText(ss)
        binding.tvWithdraw.setOnDebouncedClickListener() {
            withdraw()
        }
        binding.tvRecord.setOnDebouncedClickListener() {
            Qz2WithdrawRecordActivity.start(this, Qz2WithdrawRecordParam.typeCoin)
            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }
        // The first extra takes precedence, so at most one finish dialog is shown per launch.
        if (intent.getBooleanExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), false)) {
            Qz2LevelRewardWithdrawFinishDialog.show(FragmentHost.fragmentManagerOf(this))
        } else if (intent.getBooleanExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf()), false)) {
            Qz2HundredRewardWithdrawFinishDialog.show(FragmentHost.fragmentManagerOf(this))
        }
        bindViewModel(AdSettings.adConfig)
        logPageView(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onResume() {
        super.onResume()
        bindViewModel(AdSettings.adResumeConfig)
    }

    /**
     * Returns -1 when nothing is selected.
     */
    override fun getCheckedIndex(): Int {
        return viewModel.mCheckedIndex
    }

    private fun withdraw() { // 兑换逻辑
        lifecycleScope.launch {
            // The bounds check also catches -1 and data that has not loaded yet, because that case
            // yields an empty list.
            val checkedIndex = getCheckedIndex()
            val configs = viewModel.data.value?.data?.rules ?: emptyList()
            if (checkedIndex < 0 || checkedIndex >= configs.size) {
                LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                return@launch
            }
            val config = configs[checkedIndex]
            // An unverified user gets a toast and is sent to the binding screen, and nothing is
            // withdrawn.
            if (!UserRepository.isRealNameVerified) {
                LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                ActivityNavigator.startBindAlipay(this@Qz2WithdrawCoinActivity)
                return@launch
            }

            // Runs in lifecycleScope, so it is tied to this activity's lifetime. Once the call
            // returns, the data is rebound with the resume config so the balance and options
            // update.
            WithdrawCoordinator.runWithMinDelay(
                this@Qz2WithdrawCoinActivity,
                config.configLevel, config.amountDisplay, false, true
            )
            bindViewModel(AdSettings.adResumeConfig)
        }
    }
}
