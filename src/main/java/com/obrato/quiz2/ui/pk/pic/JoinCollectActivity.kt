/*
 * A screen that lists the sub-tasks of the first task with type 1700, shows a credit amount and a
 * completed count, and runs a rewarded-video flow from a pulsing join button. loadData fetches the
 * welfare info, fills the header text views and replaces the adapter's list. Item clicks go to
 * handleTaskClick in the companion: it either claims a task and calls loadData again, or opens
 * another activity and finishes this one. The loading overlay is shown and hidden by loadData and
 * is also handed to the rewarded-video call.
 */
package com.obrato.quiz2.ui.pk.pic

import app.account.UserRepository
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AuthGate
import app.base.LogHelper
import app.base.VibrationHelper
import quariLio.AppBootstrap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.adapter.AppAdapter
import com.obrato.quiz2.databinding.Qz3JoinActivityBinding
import com.obrato.quiz2.net.Qz2TaskItemBean
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.pk.MatchingActivity
import com.obrato.quiz2.ui.pk.wujin.WujinModeActivity
import com.solroto.base.binding.BindingActivity
import app.config.DialogHelper
import app.crypto.StringCodec as ByteStrings
import app.crypto.StringCodec as QuizFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.text.intOrZero
import app.ui.binding.PageBuilder
import app.quiz.reward.RewardRepository
import app.tracking.logEvent as logScreenEvent
import app.tracking.logEvent as logTrackEvent
import app.ui.setOnDebouncedClickListener

/**
 * Lists the tasks of type 1700 and offers a join button.
 */
class JoinCollectActivity : BindingActivity<Qz3JoinActivityBinding>() {

    /**
     * Built lazily on first access, which happens in onCreate when the RecyclerView is set up, and
     * registers one binder for Qz2TaskItemBean rows.
     */
    val adapter: AppAdapter by lazy {
        PageBuilder.createAdapter(this) {
            addItemBinder(Qz2TaskItemBean::class.java, Qz3JoinCollectBinder(), null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logScreenEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        // Setup back button
        binding.backIv.setOnDebouncedClickListener { finish() }

        // Setup RecyclerView
        binding.rvApp.apply {
            layoutManager = LinearLayoutManager(this@JoinCollectActivity)
            isNestedScrollingEnabled = false
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property, so the list would never get this activity's adapter.
            adapter = this@JoinCollectActivity.adapter
        }

        // Setup item click handler
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            handleTaskClick(this, baseAdapter, position)
        }

        // Setup join button
        binding.joinIv.setOnDebouncedClickListener {
            logTrackEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            // Users without a nickname are sent to login instead of the rewarded video.
            if (UserRepository.hasNickName()) {
                lifecycleScope.launch {
                    val mode = AppBootstrap.getConfig().getLayoutVariant()
                    val result = AuthGate.showRewardedVideo(
                        this@JoinCollectActivity,
                        mode,
                        binding.loading.root,
                        false
                    )
                    // The branches are checked in order, so a result with loaded set takes the
                    // first branch even if blocked is also set.
                    when {
                        result.loaded -> {
                            RewardRepository.fetchGiftValues(result, 999997, 712)
                            LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                        }
                        result.blocked -> LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                        else -> LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } else {
                startActivity(Intent(this, Qz2LoginActivity::class.java))
            }
        }

        // Pulse animation for join button
        val animatorSet = AnimatorSet()
        // Both animators run on the same view with values 1, 0.9, 0.9, 1, each on its own
        // property. Over the one-second duration set on the AnimatorSet, the value is 1 at 0 ms,
        // 0.9 at about 333 ms, still 0.9 at about 667 ms, and back to 1 at 1000 ms.
        val firstPulse = ObjectAnimator.ofFloat(
            binding.joinIv,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            1f, 0.9f, 0.9f, 1f
        )
        val secondPulse = ObjectAnimator.ofFloat(
            binding.joinIv,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            1f, 0.9f, 0.9f, 1f
        )
        // A repeat count of -1 is ObjectAnimator.INFINITE, so the pulse loops until the view's
        // animations are stopped.
        firstPulse.repeatCount = -1
        secondPulse.repeatCount = -1
        animatorSet.duration = 1000
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(firstPulse).with(secondPulse)
        animatorSet.start()

        // Load data
        loadData()

        // Check if claimable and show dialog after delay
        if (RewardRepository.isClaimable()) {
            // Runs in lifecycleScope, so the dialog is not shown if the activity is destroyed
            // within the three seconds.
            lifecycleScope.launch {
                delay(3000)
                DialogHelper.show(this@JoinCollectActivity, AppBootstrap.getConfig().getDialogTitle())
            }
        }
    }

    /**
     * Load task data from repository.
     */
    fun loadData() {
        lifecycleScope.launch {
            binding.loading.root.visibility = View.VISIBLE
            
            val response = WelfareRepository.fetchWelfareInfo()
            // A null response or null data gives an empty task list, and the credit value then
            // passes through intOrZero.
            val welfareData = response?.data
            val tasks = welfareData?.taskInfos ?: emptyList()
            val userInfo = welfareData?.userInfo
            val credit = userInfo?.attributes?.attributes?.chinese_zodiac_total
            
            binding.moneyTv.text = "${intOrZero(credit)}元"
            
            // Sub-tasks of the first task with type 1700
            val itemTasks = tasks.firstOrNull { it.taskType == 1700 }?.ispireTasks ?: emptyList()
            // Sub-tasks with doneFlag values [1, 2, 1] give a count of 2.
            val completedCount = itemTasks.count { it.doneFlag == 1 }
            
            val totalBuilder = StringBuilder()
            // The completed count is appended after a decoded prefix, and a decoded suffix is then
            // added.
            QuizFormatter.appendDecoded(byteArrayOf(), byteArrayOf(), totalBuilder, completedCount)
            binding.totalTv.text = totalBuilder.append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).toString()
            // setList replaces the whole list, so calling loadData again after a claim refreshes
            // every row.
            adapter.setList(itemTasks)
            
            binding.loading.root.visibility = View.GONE
        }
    }

    private companion object {
        /**
         * Handle task item click.
         */
        fun handleTaskClick(activity: JoinCollectActivity, adapter: BaseQuickAdapter<*, *>, position: Int) {
            VibrationHelper.vibrate(activity)
            // The click vibrates before this check, so a row that is not a Qz2TaskItemBean still
            // vibrates and then does nothing.
            val taskItem = adapter.data[position] as? Qz2TaskItemBean ?: return

            when {
                // The when picks the first branch that matches, so doneFlag 2 wins over the
                // description checks. After the claim, loadData reloads the list so the new flags
                // show.
                taskItem.doneFlag == 2 -> {
                    logTrackEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    activity.lifecycleScope.launch {
                        val taskId = intOrZero(taskItem.id)
                        RewardRepository.fetchFirstGift(taskId, 1700)
                        activity.loadData()
                    }
                }
                // A null description fails both checks. A row that matches neither check gets only
                // the vibration.
                taskItem.taskUnfinishedDescription?.contains(ByteStrings.decode(byteArrayOf(), byteArrayOf())) == true -> {
                    activity.startActivity(Intent(activity, MatchingActivity::class.java))
                    activity.finish()
                }
                taskItem.taskUnfinishedDescription?.contains(ByteStrings.decode(byteArrayOf(), byteArrayOf())) == true -> {
                    activity.startActivity(Intent(activity, WujinModeActivity::class.java))
                    activity.finish()
                }
            }
        }
    }
}
