/*
 * Shows a list of task items under a withdraw-balance header and turns task rewards into a coin
 * animation. Each `TaskItem` is drawn by `Qz2TaskBinder`, with 10dp gaps between rows. The header
 * reads the stored yuan from `RewardPrefs` when the fragment resumes and when its data refreshes.
 * Collecting coins fetches a gift amount in a coroutine, then animates from the shown balance to
 * the stored one. `onAdShown` is called with navigation options when the view is created, on every
 * resume and after each successful collection.
 */
package com.obrato.quiz2.ui.task

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.navigationOptions
import app.config.AdLoader
import app.base.LogHelper
import app.base.DecimalFormatter as NumberFormatter
import app.callback.WithdrawAmountStore as WithdrawConfigs
import app.counter.RewardHost
import app.crypto.StringCodec as ByteStrings
import app.fragment.FragmentHost as FragmentUtils
import app.lifecycle.LifecycleScopeUtil
import app.quiz.reward.RewardPrefs
import app.text.DisplayUtils
import app.text.clipToRoundedOutline
import app.tracking.logEvent
import app.ui.setOnDebouncedClickListener
import app.welfare.task.RewardCallback
import app.welfare.task.TaskContract
import app.welfare.task.TaskItem
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.databinding.Qz2FragmentTaskBinding
import com.obrato.quiz2.ui.qz.Qz2CoinAnimaDialog
import com.solroto.base.lce.LceFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch

class Qz2TaskFragment : LceFragment<Qz2TaskVM, Qz2FragmentTaskBinding>(), TaskContract, RewardHost, RewardCallback {


  override fun setupAdapter(adapter: AppAdapter) {
    // Every `TaskItem` in the list is rendered by `Qz2TaskBinder`.
    adapter.register(TaskItem::class.java, Qz2TaskBinder(), null)
  }

  override fun showRewardChoiceDialog(taskId: Int, coinCount: Int, ecomamId: String) {
    // The task id, coin count and `ecomamId` are passed through to the dialog unchanged.
    Qz2TaskRewardChoiceDialog.Companion.newInstance(taskId, coinCount, ecomamId).showFragment(FragmentUtils.fragmentManagerOf(this))
  }

  override fun collectCoin(taskId: Int, coinCount: Int, adResult: AdLoader.Result2) {
    LifecycleScopeUtil.lifecycleScopeOf(byteArrayOf(), byteArrayOf(), viewLifecycleOwner, viewLifecycleOwner).launch {
      val yuan = RewardPrefs.fetchGiftYuan(taskId, coinCount, adResult)
      // A null amount stops the collection after a toast, so no navigation call or animation
      // follows.
      if (yuan == null) {
        LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        return@launch
      }
      val yuanText = NumberFormatter.formatFloatPlain(yuan)
      // The balance on screen is read before the animation starts and becomes its starting point.
      val balance = binding.withdrawView.displayBalance
      // The target is never below the start: with 3.5 shown and 3.0 stored, the animation goes
      // from 3.5 to 3.5 rather than backwards.
      val yuanTarget = RewardPrefs.yuan.coerceAtLeast(balance)
      onAdShown(navigationOptions(this@Qz2TaskFragment, singleTop = true, restoreState = true))
      Qz2CoinAnimaDialog.Companion.show(fm = FragmentUtils.fragmentManagerOf(this@Qz2TaskFragment), reward = yuanText, fromProgress = balance, toProgress = yuanTarget)
    }
  }

  override val recyclerView: RecyclerView get() = binding.rvTask

  override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration {
    // Colour 0 makes each 10dp divider a transparent gap.
    return HorizontalDividerItemDecoration.Builder(context).size(DisplayUtils.dpToPx(10)).color(0).build()
  }

  override fun onResume() {
    super.onResume()
    onAdShown(navigationOptions(this@Qz2TaskFragment, singleTop = true, restoreState = true))
    // Re-reads the stored yuan so the header reflects any change made while the fragment was
    // hidden.
    updateWithdrawView()
    logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun onDataRefresh() {
    updateWithdrawView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.groupTask.clipToRoundedOutline(DisplayUtils.dpToPx(10))
    // Click is consumed without any action
    binding.tvCalendar.setOnDebouncedClickListener { }

    // Only this call adds `clearTask`; the calls on resume and after collection leave it out.
    onAdShown(navigationOptions(this, singleTop = true, clearTask = true, restoreState = true))
  }

  override fun setBalance(value: Float) {
    binding.withdrawView.setBalance(value)
  }

  fun updateWithdrawView() {
    binding.withdrawView.setBalance(RewardPrefs.yuan)
    // The difference runs from the stored yuan to the next withdraw amount above it.
    binding.withdrawView.showBalanceDifference(RewardPrefs.yuan, WithdrawConfigs.nextAmountAbove(RewardPrefs.yuan))
  }

  override fun getHongBaoView(): ImageView {
    return binding.withdrawView.ivHongBao
  }
}
