/*
 * Hosts a short-video feed whose fragment comes from DpSdkManager.createDrawWidget, and lays
 * reward, withdraw and rolling-message views over it. onCreate creates the widget in a coroutine
 * that retries each second, shows a dialog after a delay when RewardRepository.isClaimable() is
 * true, and starts the message ticker. Ad results arrive through onAnswerSelected, which picks a
 * controller by adType, queries points, shows a dialog with the token and retry count from before
 * and after, then resets or closes that controller. currentWidget and the two lazy controllers are
 * the state the callbacks share.
 */
package com.obrato.quiz2.ui.video

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.IDPWidget
import com.gyf.immersionbar.ImmersionBar
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentVideoBinding
import com.obrato.quiz2.databinding.QzLayoutVideoCommentBinding
import com.obrato.quiz2.ui.pk.PkQuestionCallback
import com.obrato.widget.CommentContainer
import com.solroto.base.binding.BindingActivity
import app.account.UserRepository
import app.base.AppLog as AppLogger
import app.base.LogHelper
import quariLio.AppBootstrap
import app.config.AdLoader
import app.config.DialogHelper
import app.counter.MmkvCounterStore
import app.crypto.StringCodec as ByteStrings
import app.fragment.FragmentHost
import app.inspire.AlphaUpdater
import app.inspire.InspireRewardController
import app.inspire.MessageRepository
import inspire.PageHost
import app.inspire.QuizPageCallback
import inspire.AnimHelper as SecondaryController
import app.progressnotify.ProgressNotifier
import app.quiz.reward.RewardRepository
import app.quiz.reward.queryPoint
import app.quiz2.DpSdkManager
import app.quiz2.QuizPageListener
import app.crypto.StringCodec as ResultFormatter
import app.text.doubleOrZero
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Qz2VideoActivity : BindingActivity<Qz2FragmentVideoBinding>(), QuizPageCallback, PkQuestionCallback,
    AlphaUpdater, PageHost {

    /**
     * Stays null until the SDK returns a widget, so setCurrentPage, pauseVideo and resumeVideo do
     * nothing before then.
     */
    private var currentWidget: IDPWidget? = null

    /**
     * Built on first use and reads binding views, so it must not be touched before the binding
     * exists; onCreate touches it after super.onCreate.
     */
    private val rewardController by lazy {
        InspireRewardController(
            this, FragmentHost.fragmentManagerOf(this),
            binding.hb1.tvHB, binding.hb1.ivCircle,
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        )
    }
    /**
     * Serves only adType 2 and the video-state and lifecycle forwards; it is closed after each
     * result rather than reset.
     */
    private val secondaryController by lazy {
        SecondaryController(
            FragmentHost.fragmentManagerOf(this), binding.hb2,
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Each branch runs on lifecycleScope, so if the activity is destroyed mid-query the trailing
     * reset or close is skipped. An adType outside 0 to 3 is only logged.
     */
    override fun onAnswerSelected(adType: Int, result: AdLoader.Result2) {
        val builder = StringBuilder()
        ResultFormatter.append(byteArrayOf(), byteArrayOf(), builder, adType)
        AppLogger.instance.log(
            builder.append(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                .append(result).toString()
        )
        // Read before any query so each dialog gets the before pair (value, value1) and a fresh
        // read taken after the query as the after pair.
        val value = RewardRepository.getToken().toDouble()
        val value1 = RewardRepository.getRetryCount()
        when (adType) {
            // Unlike types 1 to 3, this branch does not check result.isLoaded and always queries.
            0 -> lifecycleScope.launch {
                val data = rewardController.queryFirstTaskPoint(result)
                // The controller decides which of two dialogs shows; both take the same arguments.
                if (rewardController.hasMultipleTasks()) {
                    // The two booleans say which half of the returned pair is non-null, and each
                    // half goes through doubleOrZero for the amounts.
                    Qz2VideoNewerRewardDoneDialog.show(
                        FragmentHost.fragmentManagerOf(this@Qz2VideoActivity),
                        data.first != null, data.second != null, doubleOrZero(data.first),
                        doubleOrZero(data.second), value, value1, RewardRepository.getToken().toDouble(),
                        RewardRepository.getRetryCount()
                    )
                } else {
                    Qz2AnimaV2Dialog.show(
                        FragmentHost.fragmentManagerOf(this@Qz2VideoActivity),
                        data.first != null, data.second != null, doubleOrZero(data.first),
                        doubleOrZero(data.second), value, value1, RewardRepository.getToken().toDouble(),
                        RewardRepository.getRetryCount()
                    )
                }
                // Runs after the dialog is shown, so the next ad starts from a cleared controller.
                rewardController.reset()
            }

            1 -> lifecycleScope.launch {
                // A result that did not load shows a toast and resets, with no query and no
                // dialog.
                if (!result.isLoaded) {
                    LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    rewardController.reset()
                    return@launch
                }
                val data = rewardController.queryPointB(result)
                Qz2AnimaV2Dialog.show(
                    FragmentHost.fragmentManagerOf(this@Qz2VideoActivity), data.first != null,
                    data.second != null, doubleOrZero(data.first), doubleOrZero(data.second),
                    value, value1, RewardRepository.getToken().toDouble(), RewardRepository.getRetryCount()
                )
                // The withdraw view gets the same pair the dialog just showed.
                binding.withdrawView.showWithdrawResult(this@Qz2VideoActivity, data)
                rewardController.reset()
            }

            // Same flow as type 1 but against secondaryController, which is closed instead of
            // reset on both paths.
            2 -> lifecycleScope.launch {
                if (!result.isLoaded) {
                    LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    secondaryController.close()
                    return@launch
                }
                val data = secondaryController.queryPoint(result)
                Qz2AnimaV2Dialog.show(
                    FragmentHost.fragmentManagerOf(this@Qz2VideoActivity), data.first != null,
                    data.second != null, doubleOrZero(data.first), doubleOrZero(data.second),
                    value, value1, RewardRepository.getToken().toDouble(), RewardRepository.getRetryCount()
                )
                binding.withdrawView.showWithdrawResult(this@Qz2VideoActivity, data)
                secondaryController.close()
            }

            // Both paths also zero MmkvCounterStore, the count that onPositionChanged raises for
            // tab 1.
            3 -> lifecycleScope.launch {
                if (!result.isLoaded) {
                    LogHelper.showToast(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    rewardController.reset()
                    MmkvCounterStore.setCount(0)
                    return@launch
                }
                val data = rewardController.claimReward(result)
                Qz2AnimaV2Dialog.show(
                    FragmentHost.fragmentManagerOf(this@Qz2VideoActivity), data.first != null,
                    data.second != null, doubleOrZero(data.first), doubleOrZero(data.second),
                    value, value1, RewardRepository.getToken().toDouble(), RewardRepository.getRetryCount()
                )
                binding.withdrawView.showWithdrawResult(this@Qz2VideoActivity, data)
                rewardController.reset()
                MmkvCounterStore.setCount(0)
            }
        }
    }

    /**
     * One flag is passed to both controllers and to RewardRepository.launchRefresh, keeping them
     * in step.
     */
    override fun onVideoStateChanged(isOpen: Boolean) {
        AppLogger.instance.log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + isOpen)
        rewardController.setBonus(isOpen)
        secondaryController.setVisible(isOpen)
        RewardRepository.launchRefresh(isOpen)
    }

    /**
     * A color of 0 is fully transparent in ARGB, so both bars show the content beneath; a null
     * statusBar skips all of it.
     */
    override fun setStatusBar(statusBar: ImmersionBar?) {
        statusBar?.statusBarDarkFont(false)?.let { barParams ->
            barParams.barParams.statusBarColor = 0
            barParams.barParams.navigationBarColor = 0
            barParams.navigationBarDarkIcon(false)?.init()
        }
    }

    override fun showHongbaoAnimation() {
        binding.hbAnimaView.playFlyAnimation(5, binding.ivHbFrom, binding.hb1.ivHB, false)
    }

    /**
     * Also runs on each onResume, so the withdraw view is cleared whenever the page returns.
     */
    override fun resetWithdrawView() {
        AppLogger.instance.log(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        binding.withdrawView.reset()
    }

    /**
     * Only position 1 counts: each change to it resets the reward controller and adds one to the
     * counter that adType 3 zeroes.
     */
    override fun onPositionChanged(tabPosition: Int) {
        if (tabPosition == 1) {
            rewardController.reset()
            MmkvCounterStore.incrementCount()
        }
    }

    /**
     * The icon follows the stored isBonus100 flag and is refreshed after every toggle.
     */
    fun updateCommentSwitchIcon() {
        binding.switchComment.setImageResource(
            if (UserRepository.isBonus100()) {
                R.mipmap.I1LIiLi
            } else {
                R.mipmap.i丨丨丨l
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.withdrawView.backView.visibility = View.VISIBLE
        // The loop has no limit and ends only when a widget is returned or the scope is cancelled
        // with the activity.
        lifecycleScope.launch {
            var dpWidget: IDPWidget?
            // Retry once a second until the widget is created
            while (true) {
                dpWidget = DpSdkManager.createDrawWidget(QuizPageListener(this@Qz2VideoActivity))
                if (dpWidget != null) break
                delay(1000)
                AppLogger.instance.log(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            }

            // After the loop dpWidget is known non-null, so its fragment can be used directly.
            currentWidget = dpWidget
            // commitNowAllowingStateLoss attaches the fragment at once and does not throw if state
            // was already saved.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.Illlii1l, dpWidget.fragment)
                .commitNowAllowingStateLoss()
            delay(1000)
        }

        // The 3000 ms wait runs on lifecycleScope, so the dialog is dropped if the activity is
        // destroyed first.
        if (RewardRepository.isClaimable()) {
            lifecycleScope.launch {
                delay(3000)
                DialogHelper.show(
                    this@Qz2VideoActivity,
                    AppBootstrap.config.getDialogMessage()
                )
            }
        }
        lifecycleScope.launch {
            val messages = MessageRepository.fetchWithdrawMessages()
            // With an empty list the container is never started, which also keeps index %
            // messages.size from dividing by zero.
            if (messages.isNotEmpty()) {
                binding.commentContainer.start(
                    object : CommentContainer.ViewProvider {
                        override fun getView(index: Int): View {
                            return QzLayoutVideoCommentBinding.inflate(layoutInflater).apply {
                                // Indexes wrap around the list: with 3 messages, index 4 shows
                                // messages[1].
                                tvLabel.text =
                                    messages[index % messages.size]
                            }.root
                        }
                    },
                    3000
                )
            }
        }

        // Visible only when the stored flag is true; the listener below flips the stored flag
        // first and then sets visibility and icon from the new value.
        binding.commentContainer.visibility = if (!UserRepository.isBonus100()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        updateCommentSwitchIcon()
        binding.switchComment.setOnClickListener {
            val isBonus100 = !UserRepository.isBonus100()
            UserRepository.setBonus100(isBonus100)
            binding.commentContainer.visibility = if (isBonus100) {
                View.VISIBLE
            } else {
                View.GONE
            }
            updateCommentSwitchIcon()
        }

        Glide.with(this).asGif()
            .load(R.mipmap.IIIil1l1).into(binding.hb1.ivHB)

        // The reward controller is cleared before its guide is shown.
        rewardController.reset()
        rewardController.showNewerGuide()
        secondaryController.load()
        // Asks for notification permission every time the activity is created.
        ProgressNotifier.requestNotificationPermission(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, once lifecycleScope has already cancelled any pending result
        // handling.
        secondaryController.release()
    }

    /**
     * The ticker pauses with the activity and is resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        binding.commentContainer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.commentContainer.resume()
        binding.withdrawView.reset()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ByteStrings.decode(byteArrayOf(), byteArrayOf()), null)
    }

    /**
     * Does nothing beyond logging until the widget exists.
     */
    override fun setCurrentPage(current: Int) {
        AppLogger.instance.log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + current)
        currentWidget?.setCurrentPage(current)
    }

    /**
     * These getters hand withdrawView's own views to callers so their animations land on the views
     * shown here.
     */
    override fun getHongbaoImageView(): ImageView = binding.withdrawView.binding.ivHongbao

    override fun getHongbaoBalanceView(): TextView = binding.withdrawView.binding.tvHongBaoBalance

    override fun animateBalance(view: TextView?, amount: Float) {
        binding.withdrawView.animateBalance(view, amount)
    }

    override fun getCoinImageView(): ImageView = binding.withdrawView.binding.iv1

    override fun getYuanbaoBalanceView(): TextView = binding.withdrawView.binding.tvYuanBaoBalance

    /**
     * Playback is toggled through the widget fragment's userVisibleHint; before the widget exists
     * both calls do nothing.
     */
    override fun pauseVideo() {
        currentWidget?.fragment?.userVisibleHint = false
    }

    override fun resumeVideo() {
        currentWidget?.fragment?.userVisibleHint = true
    }

    override fun getContainerView(): View = binding.root
}
