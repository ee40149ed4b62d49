/*
 * Home screen fragment for the quiz. It shows energy, balances and the avatar, and its buttons
 * start matching, sign-in, video, collection and several dialogs. It also runs up to three timed
 * reward slots fed by type 1703 inspire tasks. onViewCreated does the wiring: it observes the
 * companion's two SingleLiveData channels, registers with EnergyManager (undone in onDestroyView),
 * sets the click handlers and, unless AppFlags.reviewMode is set, loads the slots and home data;
 * in that mode several entries are hidden instead. onResume refreshes energy and user info each
 * time and, outside that mode, also re-checks the sign badge, the shengxiao pulse and the pending
 * fail-give dialog. Repository results arrive in lifecycleScope coroutines and are written
 * straight into views.
 */
package com.obrato.quiz2.ui.pk

import app.account.UserRepository
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import api.request
import app.base.AppFlags
import app.base.AuthGate
import app.config.AdLoader
import app.base.AppLog as Logger
import app.base.ToastHelper.showToast
import app.ui.setOnDebouncedClickListener
import cn.solroto.api.model.TrackEventParam
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.obrato.extension.loadImage
import com.obrato.extension.playGif
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz3FragmentHomeBinding
import com.obrato.quiz2.net.Qz2Api
import com.obrato.quiz2.net.Qz2GetInspireTaskBean
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.pk.EnergyManager
import com.obrato.quiz2.ui.pk.pic.JoinCollectActivity
import com.obrato.quiz2.ui.pk.pic.PicCollectActivity
import com.obrato.quiz2.ui.pk.pic.WelfareRepository
import com.obrato.quiz2.ui.pk.sign.DaySignDialog
import com.obrato.quiz2.ui.pk.sign.SignActivity
import com.obrato.quiz2.ui.pk.wujin.WujinModeActivity
import com.obrato.quiz2.ui.video.Qz2VideoActivity
import com.obrato.quiz2.utils.SingleLiveData
import com.obrato.widget.CommentContainer
import com.solroto.base.binding.BindingFragment
import com.tencent.mmkv.MMKV
import app.text.ViewUtils.clipToRoundedOutline
import app.text.DisplayUtils.dpToPx
import app.text.doubleOrZero as orZero
import app.inspire.AlphaUpdater
import app.inspire.MessageRepository
import app.inspire.QuizPageCallback
import kotlinx.coroutines.launch
import app.quiz.reward.RewardRepository
import app.tracking.EventTracker as AppTracker
import app.tracking.logEvent as logClickEvent
import app.tracking.logEvent
import quariLio.AppBootstrap
import app.quiz.WelfareRepository as WelfareStateRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

class Qz3HomeFragment : BindingFragment<Qz3FragmentHomeBinding>(), QuizPageCallback,
    AlphaUpdater,PkFinishListener {

    /**
     * Type 1703 tasks stored by loadLuckTasks. The slot click handlers read indexes 0, 1 and 2, so
     * the slot order follows list order.
     */
    var inspireTasks:List<Qz2GetInspireTaskBean>? = null
    /**
     * Result of fetchSignList, set in loadHomeData. Its size (3, 2 or 1) picks which newcomer
     * guide updateNewerGuide shows.
     */
    var taskList:List<Qz2GetInspireTaskBean>? = null

    /**
     * Used only by refreshSignStatus, which formats the stored timestamp and the current time with
     * this same pattern, so equal strings mean the same formatted day.
     */
    private val dateFormat = SimpleDateFormat(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), Locale.CHINA)

    /**
     * Stays true until loadHomeData first receives an empty sign list. Only that call passes true
     * to refreshSignStatus, so this path offers the daily sign dialog once per fragment instance.
     */
    var firstLoad = true

    /**
     * Sets light status-bar and navigation icons and sets both bar colours to 0 before init()
     * applies the parameters. Every step is null-safe, so a null ImmersionBar does nothing.
     */
    override fun setStatusBar(statusBar: ImmersionBar?) {
        val barParams = statusBar?.statusBarDarkFont(false)
        val params = barParams?.barParams
        params?.statusBarColor = 0
        params?.navigationBarColor = 0
        barParams?.navigationBarDarkIcon(false)?.init()
    }

    /**
     * EnergyManager listener callback. It only rewrites the energy text, without the user refresh
     * and tracking that refreshEnergy does.
     */
    override fun onPkFinished() {
        binding.energyHomeTv.text = EnergyManager.getEnergy().toString()
    }

    /**
     * Runs on every onResume. It updates the energy text, restarts the comment ticker that onPause
     * stopped, reloads avatar and balances, and sends one log event plus one tracked event.
     */
    fun refreshEnergy() {
        val energy = EnergyManager.getEnergy()
        binding.energyHomeTv.text = energy.toString()
        binding.commentContainer.resume()
        refreshUserInfo()
        logEvent(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))

        // The values are nullable because UserRepository.nickName may be null. Gson turns the map
        // into the JSON string carried in OptExtra together with the current time in milliseconds.
        val eventList = mutableMapOf<String, String?>()
        eventList[u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())] = UserRepository.nickName
        eventList[u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())] = energy.toString()

        val trackEventParam = TrackEventParam(
            u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
            u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
            u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
            null,
            TrackEventParam.OptExtra(
                System.currentTimeMillis(),
                eventList = Gson().toJson(eventList)
            )
        )
        AppTracker.trackEvent(trackEventParam)

    }

    /**
     * Reloads the withdraw balances, clips the avatar to a 5 dp rounded outline, and loads headImg
     * with defaultAvatar used as both placeholder and error image.
     */
    fun refreshUserInfo() {
        binding.withdrawView.refreshBalances()
        clipToRoundedOutline(binding.userIv, dpToPx(5))
        binding.userIv.loadImage(UserRepository.headImg, R.mipmap.defaultAvatar, R.mipmap.defaultAvatar)

    }

    /**
     * The task load runs asynchronously, so the handlers below can fire before inspireTasks is
     * set. Each slot checks the same thing: a non-empty remainTime means its countdown is still
     * running, and the tap only shows that time plus a suffix. An empty remainTime draws the
     * reward for that slot's position.
     */
    private fun setupLuckViews() {
        loadLuckTasks()
        logEvent(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        binding.luckViewLeft.setOnDebouncedClickListener {
            val flag = binding.luckViewLeft.remainTime.isNotEmpty()
            if (flag) {
                val time = binding.luckViewLeft.remainTime + u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
                showToast(requireContext(), time)
            }else{
                // Position 1 uses index 0; the middle slot and right slot below use indexes 1 and
                // 2. A tap before loadLuckTasks has stored the list passes a null taskId.
                val taskId = inspireTasks?.get(0)?.id
                drawLuckReward(1, binding.luckViewLeft.mmkvKey, taskId)
            }
        }
        binding.luckViewMiddle.setOnDebouncedClickListener {
            val flag = binding.luckViewMiddle.remainTime.isNotEmpty()
            if (flag) {
                val time = binding.luckViewMiddle.remainTime + u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
                showToast(requireContext(), time)
            }else{
                val taskId = inspireTasks?.get(1)?.id
                drawLuckReward(2, binding.luckViewMiddle.mmkvKey, taskId)
            }
        }
        binding.luckViewRight.setOnDebouncedClickListener {
            val flag = binding.luckViewRight.remainTime.isNotEmpty()
            if (flag) {
                val time = binding.luckViewRight.remainTime + u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
                showToast(requireContext(), time)
            }else{
                val taskId = inspireTasks?.get(2)?.id
                drawLuckReward(3, binding.luckViewRight.mmkvKey, taskId)
            }
        }
    }

    /**
     * Reads the companion flag set through setNeedRefresh and clears it before showing the dialog,
     * so later onResume calls do not show it again. When the dialog calls back, balances are
     * refreshed and five items fly from the middle slot to each balance icon.
     */
    fun showPendingFailGive() {
        if (pendingFailGive) {
            pendingFailGive = false
            FailGiveDialog.show(parentFragmentManager) {
                refreshUserInfo()
                binding.hbAnimaView.playFlyAnimation(5, binding.luckViewMiddle, binding.withdrawView.wxImageView, false)
                binding.hbAnimaView2.playFlyAnimation(5, binding.luckViewMiddle, binding.withdrawView.hbImageView, false)

            }
        }
    }

    /**
     * Logs the change and reloads avatar and balances. Energy is not touched here.
     */
    override fun onUserDataChanged() {
        Logger.log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        refreshUserInfo()
    }

    // Today's stored match date equals the current day and at least 3 matches were played
    fun hasReachedDailyMatches(): Boolean {
        // Both values come from the default MMKV store under the companion keys. The count is only
        // compared when the stored date string equals today's formatted date.
        val date = MMKV.defaultMMKV().getString(MATCH_DATE_KEY, "")
        val count = MMKV.defaultMMKV().getInt(MATCH_COUNT_KEY, 0)
        return date == SimpleDateFormat(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())).format(Date()) && count >= 3
    }

    /**
     * Energy must be above 0, otherwise only a toast appears. With energy, MatchingActivity opens
     * directly when today's match count has reached 3 or AppFlags.reviewMode is set. Otherwise
     * RandomToolsDialog comes first and opens MatchingActivity from its callback. For example,
     * energy 2 with 3 matches today opens the activity directly; energy 2 with 1 match shows the
     * dialog.
     */
    private fun startMatching() {
        if (EnergyManager.getEnergy() > 0L) {
            if (hasReachedDailyMatches()) {
                startActivity(Intent(requireContext(), MatchingActivity::class.java))
            } else if (AppFlags.reviewMode) {
                startActivity(Intent(requireContext(), MatchingActivity::class.java))
            } else {
                RandomToolsDialog.show(parentFragmentManager) {
                    startActivity(Intent(requireContext(), MatchingActivity::class.java))
                }
            }
        } else {
            showToast(requireContext(), u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * These four AlphaUpdater properties hand out withdrawView's balance icons and texts, so other
     * code can update or animate them. Each read resolves binding, so they need a live view.
     */
    override val wxImageView: ImageView
        get() = this.binding.withdrawView.wxImageView

    override val wxTextView: TextView
        get() = this.binding.withdrawView.wxTextView

    override val hbImageView: ImageView
        get() = this.binding.withdrawView.hbImageView

    override val hbTextView: TextView
        get() = this.binding.withdrawView.hbTextView

    override fun onRewardCleared() {}

    /**
     * Logs the flag appended to a fixed prefix.
     */
    override fun logState(isNight: Boolean) {
        Logger.log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + isNight)
    }

    /**
     * A null response or null data becomes an empty list, so taskList is non-null after the
     * assignment and the branch depends only on emptiness. Also runs after each add-energy dialog
     * result.
     */
    private fun loadHomeData() {
        lifecycleScope.launch {
            val res = request { Qz2Api.fetchSignList() }
            taskList = res?.data ?: emptyList()
            val tasks = taskList
            // A non-empty list leads to the newcomer guide and a sign refresh without the dialog.
            // An empty list allows the dialog only while firstLoad is still true.
            if (tasks != null && tasks.isNotEmpty()) {
                updateNewerGuide()
                refreshSignStatus(false)
            } else {
                refreshSignStatus(firstLoad)
                firstLoad = false
            }
        }
    }

    /**
     * When info.flag is set, the badge is shown only when walk_reward is not 1 and index is 3;
     * otherwise it is hidden. When the flag is not set, the badge is always shown, and if
     * showDialog is true the daily dialog appears at most once per formatted day. The dialog's
     * callback calls back in with false, so it cannot show itself again.
     */
    internal fun refreshSignStatus(showDialog: Boolean) {
        lifecycleScope.launch {
            val info = WelfareStateRepository.loadWelfareInfo()
            if (info.flag) {
                // A null anywhere in the chain counts as not signed, because null == 1 is false.
                val signed = info.user?.attributes?.attributes?.walk_reward == 1
                val index = info.index
                if (!signed && index == 3) {
                    binding.signTv.visibility = View.VISIBLE
                    binding.signTv.text = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
                } else {
                    // Stops the pulse that onViewCreated started before hiding the view.
                    binding.signTv.clearAnimation()
                    binding.signTv.visibility = View.GONE
                }
            } else {
                binding.signTv.text = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
                binding.signTv.visibility = View.VISIBLE
                if (showDialog) {
                    val time = MMKV.defaultMMKV().getLong(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), 0L)
                    val format = dateFormat.format(Date(time))
                    val format1 = dateFormat.format(Date(System.currentTimeMillis()))
                    if (format != format1) {
                        // The current time is stored before the dialog shows, so a second call on
                        // the same formatted day finds matching strings and skips the dialog.
                        MMKV.defaultMMKV().putLong(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                        DaySignDialog.show(parentFragmentManager) { refreshSignStatus(false) }
                    }
                }
            }
        }
    }

    /**
     * Looks for the first task with taskType 1700. If any of its ispireTasks has doneFlag 2,
     * shengxiaoIv pulses and is shown. A null response, a missing task or an empty list hides it
     * and stops the animation.
     */
    fun refreshShengxiaoAnim() {
        lifecycleScope.launch {
            val res = WelfareRepository.fetchWelfareInfo()
            val list = res?.data?.taskInfos.orEmpty()
            val task = list.firstOrNull { it.taskType == 1700 }
            val anyDone = (task?.ispireTasks ?: emptyList()).any { it.doneFlag == 2 }
            if (anyDone) {
                val anim = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.pulse)
                binding.shengxiaoIv.startAnimation(anim)
                binding.shengxiaoIv.visibility = View.VISIBLE
            } else {
                binding.shengxiaoIv.clearAnimation()
                binding.shengxiaoIv.visibility = View.GONE
            }
        }
    }

    /**
     * Passes the result to RewardResultHandler and then reloads home data. This callback is used
     * when the dialog opens outside AppFlags.reviewMode.
     */
    private fun onAddEnergyResult(result: AdLoader.Result2?) {
        RewardResultHandler(this)(result)
        loadHomeData()
    }

    /**
     * Same as above but through AdLoadedHandler. This is the callback used when
     * AppFlags.reviewMode is set.
     */
    private fun onAddEnergyConfirm(result: AdLoader.Result2?) {
        AdLoadedHandler(this)(result)
        loadHomeData()
    }

    /**
     * Shows the loading view and disables tiliAddTv while the coroutine runs, so repeated taps
     * cannot start a second fetch. Every branch re-enables the button and hides the loading view
     * before it shows a dialog or a toast. With AppFlags.reviewMode set, no task fetch happens.
     */
    private fun showAddEnergyDialog() {
        lifecycleScope.launch {
            binding.loading.root.visibility = View.VISIBLE
            binding.tiliAddTv.isEnabled = false
            if (AppFlags.reviewMode) {
                binding.tiliAddTv.isEnabled = true
                binding.loading.root.visibility = View.GONE
                AddEnergyVideoRewardDialog.show(
                    ::onAddEnergyConfirm,
                    parentFragmentManager,
                )
            } else {
                // Only a non-empty list of type 1702 tasks opens the dialog; an empty list ends in
                // a toast.
                val tasks = RewardRepository.fetchInspireTasks(1702)
                if (tasks.isNotEmpty()) {
                    binding.tiliAddTv.isEnabled = true
                    binding.loading.root.visibility = View.GONE
                    AddEnergyVideoRewardDialog.show(
                        ::onAddEnergyResult,
                        parentFragmentManager,
                    )
                } else {
                    binding.tiliAddTv.isEnabled = true
                    binding.loading.root.visibility = View.GONE
                    showToast(requireContext(), u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                }

            }

        }
    }

    /**
     * Also called after each successful draw so the slots restart their countdowns. Sizes 1 to 3
     * fill that many slots from the left and hide the rest. An empty list hides all three. A null
     * result, or more than three tasks, leaves the slot views as they were.
     */
    private fun loadLuckTasks() {
        lifecycleScope.launch {
            val tasks = RewardRepository.fetchInspireTasks(1703)
            inspireTasks = tasks
            if (tasks != null) {
                if (tasks.size == 1) {
                    binding.luckViewLeft.visibility = View.VISIBLE
                    // Each key is a fixed prefix plus the task id, so each task has its own MMKV
                    // entry, which drawLuckReward resets.
                    binding.luckViewLeft.mmkvKey = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + tasks[0].id
                    binding.luckViewLeft.startCountdown(requireActivity(), tasks[0])
                    binding.luckViewMiddle.visibility = View.GONE
                    binding.luckViewRight.visibility = View.GONE
                }
                if (tasks.size == 2) {
                    binding.luckViewLeft.mmkvKey = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + tasks[0].id
                    binding.luckViewMiddle.mmkvKey = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + tasks[1].id
                    binding.luckViewLeft.visibility = View.VISIBLE
                    binding.luckViewMiddle.visibility = View.VISIBLE
                    binding.luckViewLeft.startCountdown(requireActivity(), tasks[0])
                    binding.luckViewMiddle.startCountdown(requireActivity(), tasks[1])
                    binding.luckViewRight.visibility = View.GONE
                }
                if (tasks.size == 3) {
                    binding.luckViewLeft.mmkvKey = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + tasks[0].id
                    binding.luckViewMiddle.mmkvKey = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + tasks[1].id
                    binding.luckViewRight.mmkvKey = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + tasks[2].id
                    binding.luckViewLeft.visibility = View.VISIBLE
                    binding.luckViewMiddle.visibility = View.VISIBLE
                    binding.luckViewRight.visibility = View.VISIBLE
                    binding.luckViewLeft.startCountdown(requireActivity(), tasks[0])
                    binding.luckViewMiddle.startCountdown(requireActivity(), tasks[1])
                    binding.luckViewRight.startCountdown(requireActivity(), tasks[2])
                }

            }
            if (tasks?.isEmpty() == true) {
                binding.luckViewLeft.visibility = View.GONE
                binding.luckViewMiddle.visibility = View.GONE
                binding.luckViewRight.visibility = View.GONE
            }
        }

    }

    /**
     * Needs taskList to be set; loadHomeData assigns it before calling this. A size of 3 shows the
     * full guide. A size of 2 opens NewerSecondDialog in mode 1 while EnergyManager.getCount() is
     * below 3. A size of 1 opens mode 2 while getLimit() is below 3. Other sizes show nothing.
     */
    internal fun updateNewerGuide() {
        if (taskList!!.size == 3) {
            showNewerGuide(taskList!!)
        } else if (taskList!!.size == 2) {
            if (EnergyManager.getCount() < 3) {
                NewerSecondDialog.show(parentFragmentManager, 1) { user ->
                    lifecycleScope.launch {
                        if (user.isSuccess) {
                            // A successful result in mode 1 is handed to loadNewerRewardAndShow;
                            // in mode 2 below it only refreshes user info. Failures do nothing in
                            // both modes.
                            loadNewerRewardAndShow(this@Qz3HomeFragment, user)
                        }
                    }
                }
            }
        } else if (taskList!!.size == 1 && EnergyManager.getLimit() < 3) {
            NewerSecondDialog.show(parentFragmentManager, 2) { user ->
                lifecycleScope.launch {
                    if (user.isSuccess) {
                        refreshUserInfo()
                    }
                }
            }
        }
    }

    /**
     * Shows the guide overlay with a star turning once every 2000 ms around its centre, forever.
     * The hand GIF starts only if the view does not already hold a GifDrawable, so showing the
     * guide again does not restart it.
     */
    private fun showNewerGuide(taskList: List<Qz2GetInspireTaskBean>) {
        binding.newerLl.visibility = View.VISIBLE
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.interpolator = LinearInterpolator() // 匀速转动效果
        rotate.duration = 2000
        rotate.repeatCount = RotateAnimation.INFINITE
        rotate.fillAfter = true

        binding.starIv.animation = rotate

        val drawable = binding.ivHand.drawable
        if (drawable !is GifDrawable) {
            binding.ivHand.playGif(R.mipmap.handGuide)
        }

        // Tapping the shadow opens WujinModeActivity with the task list as an extra, then stops
        // the star and hides the overlay. The cast needs the runtime list to implement
        // Serializable.
        binding.shadowIv.setOnDebouncedClickListener {
            startActivity(
                Intent(
                    requireContext(), WujinModeActivity::class.java
                ).putExtra(
                    u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                    taskList as java.io.Serializable
                )
            )
            binding.starIv.clearAnimation()
            binding.newerLl.visibility = View.GONE
        }
    }

    /**
     * Logs the click and shows a rewarded video through AuthGate with the shared loading view and
     * the pre-check. A failed result shows one of three toasts: blocked, cancelled or any other
     * outcome. Success runs the reward steps below in this order.
     */
    private fun drawLuckReward(position: Int, mmkvKey: String, taskId: Int?) {
        logClickEvent(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        lifecycleScope.launch {
            val user =
                AuthGate.showRewardedVideo(
                    requireActivity(),
                    AppBootstrap.getConfig().configName,
                    loadingView = binding.loading.root,
                    usePreCheck = true,
                )
            if (!user.isSuccess) {
                when {
                    user.isBlocked ->
                        showToast(requireContext(), u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                    user.isCancelled ->
                        showToast(requireContext(), u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                    else ->
                        showToast(requireContext(), u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                }
            }else{
                // Writes 0 under the slot's key before loadLuckTasks restarts the countdowns.
                MMKV.defaultMMKV().encode(mmkvKey, 0)
                // Gift values for type 1703 and this task id. The pair is passed on to
                // showAddTips.
                val pair = RewardRepository.fetchGiftValues(user, 1703, 0, taskId)
                refreshUserInfo()
                loadLuckTasks()
                binding.withdrawView.showAddTips(requireActivity(), pair)
                // Positions 1, 2 and 3 map to the left, middle and right slots as the flight
                // origin; any other value plays no animation.
                when (position) {
                    1 -> {
                        binding.hbAnimaView.playFlyAnimation(5, binding.luckViewLeft, binding.withdrawView.wxImageView, false)
                        binding.hbAnimaView2.playFlyAnimation(5, binding.luckViewLeft, binding.withdrawView.hbImageView, false)
                    }
                    2 -> {
                        binding.hbAnimaView.playFlyAnimation(5, binding.luckViewMiddle, binding.withdrawView.wxImageView, false)
                        binding.hbAnimaView2.playFlyAnimation(5, binding.luckViewMiddle, binding.withdrawView.hbImageView, false)
                    }
                    3 -> {
                        binding.hbAnimaView.playFlyAnimation(5, binding.luckViewRight, binding.withdrawView.wxImageView, false)
                        binding.hbAnimaView2.playFlyAnimation(5, binding.luckViewRight, binding.withdrawView.hbImageView, false)
                    }
                }


            }
        }

    }

    override fun setCurrentPage(position: Int) {
        // Logs the page position appended to a fixed prefix.
        Logger.log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + position)
    }

    override fun onCountTextChanged(textView: TextView?, double: Float) {}
    /**
     * Returns the fragment's root view. requireView throws if this is called while no view exists.
     */
    override fun getContainerView(): View {
        return requireView()
    }


    override fun onPause() {
        super.onPause()
        // Stops the comment ticker; refreshEnergy resumes it from onResume.
        binding.commentContainer.pause()
    }

    override fun onResume() {
        super.onResume()
        if(!AppFlags.reviewMode){

            refreshShengxiaoAnim()
            refreshSignStatus(false)
            showPendingFailGive()
        }
        // Runs whatever AppFlags.reviewMode says, so energy, the ticker and user info are
        // refreshed on every resume.
        refreshEnergy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores a null Parcelable under a fixed key after the superclass has written its own
        // state.
        outState.putParcelable(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.withdrawView.setFrom(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        // Every emission opens WithdrawCoinDialog, whatever the Boolean value is, and a confirm
        // refreshes balances. The observer is tied to viewLifecycleOwner, so it stops when the
        // view is destroyed.
        showDialogLiveData.observe(viewLifecycleOwner) { show ->
            WithdrawCoinDialog.show(
                parentFragmentManager,
                type = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                onConfirm = { refreshUserInfo() },
            )
        }

        // A null pair counts as two zeros through orZero. A positive first value flies to the wx
        // icon and shows the tips after the flight; a positive second value flies to the hb icon.
        // User info is refreshed in every case. For example, (0.5, 0.0) plays only the first
        // flight and its tips.
        rewardLiveData.observe(viewLifecycleOwner) { pair ->

            if (orZero(pair?.first) > 0.0) {
                binding.hbAnimaView.playFlyAnimation(5, binding.middleIv, binding.withdrawView.wxImageView, false) {
                    binding.withdrawView.showAddTips(requireActivity(), pair)
                }
            }
            if (orZero(pair?.second) > 0.0) {
                binding.hbAnimaView2.playFlyAnimation(5, binding.middleIv, binding.withdrawView.hbImageView, false)
            }
            refreshUserInfo()
        }
        bindAvatarClick()
        val energy = EnergyManager.getEnergy()
        binding.energyHomeTv.text = energy.toString()
        // Starts EnergyManager's refill schedule on each view creation.
        EnergyManager.scheduleRefill()

        // This registration is removed in onDestroyView, which keeps one registration per live
        // view.
        EnergyManager.listeners.add(this)

        // With energy above 0, only the lightning animation runs, inside a coroutine; with none, a
        // toast appears.
        binding.startQuestionIv.setOnDebouncedClickListener {
            if (EnergyManager.getEnergy() > 0) {
                lifecycleScope.launch {
                    runShandianAnimation()
                }
            } else {
                showToast(requireContext(), u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            }

        }
        binding.pkIV.setOnDebouncedClickListener {
            logClickEvent(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            startMatching()
        }
        binding.tinggeIV.setOnDebouncedClickListener {
            val intent = Intent(
                requireContext(), Qz2VideoActivity::class.java
            )
            startActivity(intent)
        }
        binding.energyLl.setOnDebouncedClickListener {
            showAddEnergyDialog()
        }
        binding.audioIv.setOnDebouncedClickListener {
            AudioSettingDialog().showFragment(parentFragmentManager)
        }
        // Same rule as the avatar tap in bindAvatarClick: a user with a nickname sees the level
        // dialog, others go to login.
        binding.mineLl.setOnDebouncedClickListener {
            if (UserRepository.hasNickName()) {
                Qz2MyLevelDetailDialog.show(parentFragmentManager)
            } else {
                val intent = Intent(context, Qz2LoginActivity::class.java)
                startActivity(intent)
            }
        }
        // Rewarded video with the same options as the luck draw. Only success refreshes user info;
        // any other result is silent.
        binding.welfareLl.setOnDebouncedClickListener {
            lifecycleScope.launch {
                val videoResult = AuthGate.showRewardedVideo(
                    requireActivity(),
                    AppBootstrap.getConfig().configName,
                    loadingView = binding.loading.root,
                    usePreCheck = true,
                )
                if (videoResult.isSuccess) {
                    refreshUserInfo()
                }
            }
        }

        binding.hoaliLl.setOnDebouncedClickListener {
            logClickEvent(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            startActivity(Intent(requireContext(), SignActivity::class.java))
        }
        binding.picLl.setOnDebouncedClickListener {
            logClickEvent(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            // The stored Boolean defaults to true when missing. True opens PicCollectActivity,
            // false opens JoinCollectActivity.
            val boolean = MMKV.defaultMMKV().getBoolean(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), true)
            if (boolean) {
                startActivity(
                    Intent(requireContext(), PicCollectActivity::class.java)
                )
            } else {
                startActivity(
                    Intent(requireContext(), JoinCollectActivity::class.java)
                )
            }
        }
        binding.daojuIv.setOnDebouncedClickListener {
            AddToolsDialog.show(parentFragmentManager)
        }
        // With AppFlags.reviewMode set, the withdraw, tools, collection, sign, video and welfare
        // entries are hidden. Otherwise withdraw messages are fetched in the view's scope, and
        // only a non-empty list starts the ticker, with a 3000 ms delay and 12 dp item spacing.
        if (AppFlags.reviewMode        ) {
            binding.withdrawView.visibility = View.GONE
            binding.daojuIv.visibility = View.GONE
            binding.picLl.visibility = View.GONE
            binding.hoaliLl.visibility = View.GONE
            binding.tinggeIV.visibility = View.GONE
            binding.welfareLl.visibility = View.GONE
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                val list = MessageRepository.fetchWithdrawMessages()
                if (list.isNotEmpty()) {
                    binding.commentContainer.showCommentOf(
                        buildComments(requireContext(), list),
                        delayMillis = 3000L,
                        itemSpacing = dpToPx(12),
                    )
                }
            }

        }
        lifecycleScope.launch {
            // Loads welfare info once when the view is created; the result is not used here.
            WelfareStateRepository.loadWelfareInfo()
        }

        // Restarts the pulse on the sign badge. refreshSignStatus clears it again whenever it
        // hides the badge.
        binding.signTv.clearAnimation()
        val anim = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.pulse)
        binding.signTv.startAnimation(anim)
        // The luck slots stay hidden with AppFlags.reviewMode set. Otherwise the slots and the
        // sign list load here; both run asynchronously.
        if (AppFlags.reviewMode) {
            binding.luckViewLeft.visibility = View.GONE
            binding.luckViewMiddle.visibility = View.GONE
            binding.luckViewRight.visibility = View.GONE
        } else {
            setupLuckViews()
            loadHomeData()
        }
    }

    // The scrolling withdraw messages, one comment view each.
    fun buildComments(context: Context, list: List<String>): CommentContainer.ViewProvider =
        NewerCommentViewProvider(this, list)

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the listeners.add in onViewCreated, so EnergyManager stops calling into a
        // fragment that has no view.
        EnergyManager.removeListener(this)
    }

    /**
     * Posted so screen positions are read after layout. The image moves by the negative offset
     * from the top lightning icon to the image, which ends it at the icon's position. For example,
     * an image at x 300 and the icon at x 100 give deltaX 200, and the image moves by -200 to x
     * 100 over 1500 ms. fillAfter is not set.
     */
    private fun animateShandian(imageView: ImageView) {
        binding.ivShandian.post {
            val iv2Location = IntArray(2)
            imageView.getLocationOnScreen(iv2Location)

            val shandianLocation = IntArray(2)
            binding.ivTopShandian.getLocationOnScreen(shandianLocation)

            val deltaX = iv2Location[0] - shandianLocation[0]
            val deltaY = iv2Location[1] - shandianLocation[1]

            val animation = TranslateAnimation(
                0f,
                -deltaX.toFloat(),  // toXDelta
                0f,
                -deltaY.toFloat()   // toYDelta
            )

            animation.duration = 1500
            imageView.startAnimation(animation)
        }
    }

    /**
     * Refreshes user info first, then sets the avatar tap: a user with a nickname opens the level
     * dialog, others open Qz2LoginActivity.
     */
    fun bindAvatarClick() {
        refreshUserInfo()
        binding.userIv.setOnDebouncedClickListener() {
            if (UserRepository.hasNickName()) {
                Qz2MyLevelDetailDialog.show(parentFragmentManager)
            } else {
                val intent = Intent(context, Qz2LoginActivity::class.java)
                startActivity(intent)
            }

        }


    }

    /**
     * The delays add up, so the five lightning images start at 100, 300, 600, 1000 and 1500 ms.
     * Because it suspends, it must run in a coroutine, and cancelling that scope stops the later
     * steps.
     */
    internal suspend fun runShandianAnimation() {
        kotlinx.coroutines.delay(100)
        animateShandian(binding.ivShandian)
        kotlinx.coroutines.delay(200)
        animateShandian(binding.ivShandian2)
        kotlinx.coroutines.delay(300)
        animateShandian(binding.ivShandian3)
        kotlinx.coroutines.delay(400)
        animateShandian(binding.ivShandian4)
        kotlinx.coroutines.delay(500)
        animateShandian(binding.ivShandian5)
    }

    /**
     * Companion state is shared by every instance and can be set without a reference to the
     * fragment. The keys hold the daily match date and count that hasReachedDailyMatches reads.
     */
    companion object {
        @JvmField
        val MATCH_DATE_KEY: String = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
        @JvmField
        val MATCH_COUNT_KEY: String = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
        /**
         * onViewCreated observes both channels. rewardLiveData carries the two reward amounts;
         * each emission on showDialogLiveData opens the withdraw dialog.
         */
        var rewardLiveData: SingleLiveData<Pair<Double, Double>> = SingleLiveData()
        val showDialogLiveData = SingleLiveData<Boolean>()
        /**
         * Set through setNeedRefresh and consumed, then cleared, by showPendingFailGive during
         * onResume.
         */
        var pendingFailGive: Boolean = false
        // The PK round's give-up sets the same flag so.
        fun setNeedRefresh(value: Boolean) { pendingFailGive = value }
    }

}
