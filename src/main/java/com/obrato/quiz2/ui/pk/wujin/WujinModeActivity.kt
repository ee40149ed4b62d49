/*
 * Runs an endless quiz screen: a question from the preference store fills four option rows, one
 * tap grades it, the chosen row turns right or wrong, and after a one-second pause the next
 * question loads. A main-looper message posted two seconds after each question shows a
 * pointing-hand GIF over the correct row if the answer has not been matched by then. When the
 * feature flag is off, each answer also drives the reward widgets: the ring controller, the second
 * animation helper, a balance refresh and, on a right answer, the task dialog picked by how many
 * inspire tasks remain. userAnswer and correctAnswer are shared by the tap listeners, the handler
 * and the reload coroutine.
 */
package com.obrato.quiz2.ui.pk.wujin

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import audio.SoundPlayer
import app.base.AppFlags as FeatureFlags
import app.base.AppLog as Logger
import quariLio.AppBootstrap
import app.ui.setOnDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.obrato.extension.playGif
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz3ActivityWujinBinding
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2GetInspireTaskBean
import com.obrato.quiz2.ui.pk.EnergyManager
import com.obrato.quiz2.ui.pk.ExitQuestionDialog
import com.obrato.quiz2.ui.pk.LayoutVisibilityUtils
import com.obrato.quiz2.ui.pk.NewerSecondDialog
import com.obrato.quiz2.ui.pk.PkQuestionCallback
import com.obrato.quiz2.ui.pk.UnLockDialog
import com.obrato.quiz2.ui.pk.ViewVisibility
import com.solroto.base.binding.BindingActivity
import app.config.AdLoader
import app.config.DialogHelper
import app.crypto.StringCodec as ByteStrings
import app.text.intOrZero as orZero
import app.fragment.FragmentHost as FragmentHelper
import inspire.AnimHelper
import app.inspire.InspireRewardController
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import api.ApiClient
import app.counter.MmkvCounterStore as RefillManager
import app.quiz.reward.MmkvPreferences
import app.quiz.reward.RewardRepository
import app.crypto.StringCodec as StringHelper
import app.tracking.logEvent as logClickEvent
import app.tracking.logEvent as logShowEvent
import app.base.LogHelper
import app.crypto.StringCodec
import kotlinx.coroutines.CoroutineScope

/**
 * 无尽模式 页面
 */
class WujinModeActivity : BindingActivity<Qz3ActivityWujinBinding>(), PkQuestionCallback {
    /**
     * Created only when EnergyManager.isEnabled is true in onCreate; otherwise it stays null and
     * the pause, resume and release calls do nothing.
     */
    var bgmPlayer: MediaPlayer? = null
    var auxPlayer: MediaPlayer? = null
    /**
     * Reassigned on each wrong answer while energy is enabled; onDestroy stops and releases
     * whichever player it holds then.
     */
    var resultPlayer: MediaPlayer? = null

    /**
     * Lets EnergyManager.consume() run once per activity instance, on the first tapped answer,
     * whichever row it is.
     */
    var firstRun = true
    /**
     * Comes from the launching intent and is replaced by the server list after the three-task
     * unlock; its size picks the dialog in fetchInspireTasks.
     */
    var inspireTasks: List<Qz2GetInspireTaskBean>? = null
    private val repository = MmkvPreferences

    /**
     * Logs the position and ad result, refreshes the withdraw view, then for positions 1 to 3
     * fetches that position's gift values in a coroutine and flies them to the balance; any other
     * position only logs and refreshes.
     */
    override fun onAnswerSelected(position: Int, result: AdLoader.Result2) {
        val builder = StringBuilder()
        StringHelper.appendDecoded(byteArrayOf(), byteArrayOf(), builder, position)
        Logger.log(builder.append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).append(result).toString())
        RewardRepository.getBalance().toDouble()
        RewardRepository.getCoins()
        binding.withdrawView.refresh()
        when (position) {
            1 -> lifecycleScope.launch { playRewardAnimation(RewardRepository.fetchGiftValues(result, 1)) }
            2 -> lifecycleScope.launch { playRewardAnimation(RewardRepository.fetchGiftValues(result, 2)) }
            3 -> lifecycleScope.launch { playRewardAnimation(RewardRepository.fetchGiftValues(result, 3)) }
        }
    }

    //设置恢复选项状态
    private fun resetOptionColors() {
        // Undoes highlightChosenOption: every row gets the normal background and opaque dark grey
        // text, ARGB 0xFF333333.
        val defaultDrawable = ContextCompat.getDrawable(this, R.drawable.answer_bg_normal)
        val dark = 0xFF333333.toInt()
        binding.run {
            answerALL.background = defaultDrawable
            answerCLL.background = defaultDrawable
            answerDLL.background = defaultDrawable
            answerBLL.background = defaultDrawable
            tv1.setTextColor(dark)
            tvAnswerA.setTextColor(dark)
            tv2.setTextColor(dark)
            tvAnswerB.setTextColor(dark)
            tv3.setTextColor(dark)
            tvAnswerC.setTextColor(dark)
            tv4.setTextColor(dark)
            tvAnswerD.setTextColor(dark)
        }
    }

    /**
     * Both animations start from middleIv but go to two targets in the withdraw view; only the
     * first has an end listener, so onRewardArrived gets the pair once.
     */
    private fun playRewardAnimation(pair: Pair<Double?, Double?>) {
        binding.run {
            hbAnimaView.startAnimation(
                5,
                middleIv, // 设置动画中转图片
                withdrawView.getWXImageView(), // 设置动画目标图片
                isRepetition = false,
                setOnAnimEndListener = { withdrawView.onRewardArrived(this@WujinModeActivity, pair) })

            hbAnimaView2.startAnimation(
                5,
                middleIv, // 设置动画中转图片
                withdrawView.getHbImageView(), // 设置动画目标图片
                isRepetition = false
            )
        }
    }

    /**
     * Drawables are read before the views are hidden; all four hands are hidden and stopped on
     * every answer so no hint outlives the tap.
     */
    private fun stopHandAnimations() {
        val g1 = (binding.ivHand1.drawable as? GifDrawable)
        val g2 = (binding.ivHand2.drawable as? GifDrawable)
        val g3 = (binding.ivHand3.drawable as? GifDrawable)
        val g4 = (binding.ivHand4.drawable as? GifDrawable)
        binding.ivHand1.visibility = View.GONE
        binding.ivHand2.visibility = View.GONE
        binding.ivHand3.visibility = View.GONE
        ViewVisibility.setVisibility(byteArrayOf(), byteArrayOf(), binding.ivHand4, View.GONE)
        g1?.stop()
        g2?.stop()
        g3?.stop()
        g4?.stop()
    }

    /**
     * Shows the hand over the row whose decoded key equals correctAnswer. A held GifDrawable is
     * restarted; start() returns Unit, so the elvis falls back to playGif only when the view has
     * no GifDrawable yet. If no key matches, nothing shows.
     */
    private fun startHandAnimation() {
        val g1 = (binding.ivHand1.drawable as? GifDrawable)
        val g2 = (binding.ivHand2.drawable as? GifDrawable)
        val g3 = (binding.ivHand3.drawable as? GifDrawable)
        val g4 = (binding.ivHand4.drawable as? GifDrawable)
        when (correctAnswer) {
            ByteStrings.decode(byteArrayOf(), byteArrayOf()) -> {
                ViewVisibility.setVisibility(byteArrayOf(), byteArrayOf(), binding.ivHand1, View.VISIBLE)
                g1?.start() ?: binding.ivHand1.playGif(R.mipmap.hand_gif)
            }

            ByteStrings.decode(byteArrayOf(), byteArrayOf()) -> {
                ViewVisibility.setVisibility(byteArrayOf(), byteArrayOf(), binding.ivHand2, View.VISIBLE)
                g2?.start() ?: binding.ivHand2.playGif(R.mipmap.hand_gif)
            }

            ByteStrings.decode(byteArrayOf(), byteArrayOf()) -> {
                ViewVisibility.setVisibility(byteArrayOf(), byteArrayOf(), binding.ivHand3, View.VISIBLE)
                g3?.start() ?: binding.ivHand3.playGif(R.mipmap.hand_gif)
            }

            ByteStrings.decode(byteArrayOf(), byteArrayOf()) -> {
                ViewVisibility.setVisibility(byteArrayOf(), byteArrayOf(), binding.ivHand4, View.VISIBLE)
                g4?.start() ?: binding.ivHand4.playGif(R.mipmap.hand_gif)
            }
        }
    }

    /**
     * Built on first use, which is reset() in onCreate, from the hb1 text and circle views.
     */
    private val countdownHelper by lazy {
        InspireRewardController(
            this,
            FragmentHelper.fragmentManagerOf(this),
            binding.hb1.tvHB,
            binding.hb1.ivCircle
        )
    }

    /**
     * Started in onCreate, reset with each answer's result while the flag is off, released in
     * onDestroy.
     */
    private val animHelper by lazy {
        AnimHelper(FragmentHelper.fragmentManagerOf(this), binding.hb2)
    }
    /**
     * Set to a decoded key by the row listeners and cleared in the reload coroutine before the
     * next question loads.
     */
    var userAnswer: String = ""
    /**
     * The loaded question's answer, lowercased, or empty if it has none; grading, highlighting and
     * the hint all compare against it.
     */
    var correctAnswer: String = ""

    /**
     * Grades by plain string equality between the tapped key and the loaded answer.
     */
    private fun showAnswerResult() {
        val correct = userAnswer == correctAnswer
        // The reward side runs only with the flag off; a right answer then also checks the inspire
        // tasks for a dialog.
        if (!FeatureFlags.enabled) {
            countdownHelper.updateProgressBar(correct)
            animHelper.reset(correct)
            RewardRepository.launchRefresh(correct, 2)
            if (correct) {
                fetchInspireTasks()
            }
        }
        highlightChosenOption()
        if (correct) {
            binding.resultIv.visibility = View.VISIBLE
            binding.resultIv.setImageResource(R.mipmap.answer_right)
        } else {
            // The wrong-answer sound plays only while energy is enabled; the right answer shows
            // just the image.
            if (EnergyManager.isEnabled) {
                resultPlayer = SoundPlayer.createPlayer(this, R.raw.answer_wrong)
                resultPlayer?.start()
            }
            binding.resultIv.visibility = View.VISIBLE
            binding.resultIv.setImageResource(R.mipmap.answer_wrong)
        }
        stopHandAnimations()
        // Rows stay disabled from highlightChosenOption until the end of this block, so a tap
        // during the pause cannot grade twice.
        lifecycleScope.launch {
            // Drops the pending hint for the answered question; the check in the handler also
            // stops it once the answer matches.
            uiHandler.removeMessages(1000)
            delay(1000)
            userAnswer = ""
            correctAnswer = ""
            ViewVisibility.setVisibility(byteArrayOf(), byteArrayOf(), binding.resultIv, View.GONE)
            // Runs before the colors reset; loadQuestion suspends, so the old highlight stays
            // until it returns. If no question comes back, the rows are still re-enabled with the
            // old text.
            loadQuestion()
            resetOptionColors()
            binding.answerALL.isEnabled = true
            binding.answerBLL.isEnabled = true
            binding.answerCLL.isEnabled = true
            binding.answerDLL.isEnabled = true
        }
    }

    /**
     * Does nothing when refreshState() returns null. Otherwise it fills the five text views and
     * posts message 1000 for 2000 ms later: a question shown at 0 s gets its hint at 2 s unless
     * the answer has matched by then.
     */
    private suspend fun loadQuestion() {
        repository.refreshState()?.run {
            binding.tvQuestionContent.text = topic
            binding.tvAnswerA.text = a
            binding.tvAnswerB.text = b
            binding.tvAnswerC.text = c
            binding.tvAnswerD.text = d
            // Locale.ROOT keeps the lowercasing independent of the device language, so the
            // comparison with the keys is stable.
            correctAnswer = answer?.lowercase(Locale.ROOT) ?: ""
            val msg = Message.obtain()
            msg.what = 1000
            uiHandler.sendMessageDelayed(msg, 2000)
        }
    }

    /**
     * Bound to the main looper, so its message runs on the UI thread; only what 1000 is handled.
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1000 -> {
                    // Skipped when the tapped key already equals the answer.
                    if (userAnswer != correctAnswer) startHandAnimation()
                }
            }
        }
    }

    /**
     * Only position 1 resets the ring and calls refillTask(); every other position is ignored.
     */
    override fun onPositionChanged(newPosition: Int) {
        if (newPosition == 1) {
            countdownHelper.reset()
            RefillManager.refillTask()
        }
    }

    /**
     * Disables all four rows first, then colors only the chosen row with the right or wrong
     * background and white text.
     */
    private fun highlightChosenOption() {
        binding.answerALL.isEnabled = false
        binding.answerBLL.isEnabled = false
        binding.answerCLL.isEnabled = false
        binding.answerDLL.isEnabled = false

        when (userAnswer) {
            ByteStrings.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.answerALL.background = ContextCompat.getDrawable(
                    this,
                    if (correctAnswer == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
                        R.drawable.answer_bg_right
                    } else {
                        R.drawable.answer_bg_wrong
                    }
                )
                binding.tv1.setTextColor(0xFFFFFFFF.toInt())
                binding.tvAnswerA.setTextColor(0xFFFFFFFF.toInt())
            }

            ByteStrings.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.answerBLL.background = ContextCompat.getDrawable(
                    this,
                    if (correctAnswer == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
                        R.drawable.answer_bg_right
                    } else {
                        R.drawable.answer_bg_wrong
                    }
                )
                binding.tv2.setTextColor(0xFFFFFFFF.toInt())
                binding.tvAnswerB.setTextColor(0xFFFFFFFF.toInt())
            }

            ByteStrings.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.answerCLL.background = ContextCompat.getDrawable(
                    this,
                    if (correctAnswer == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
                        R.drawable.answer_bg_right
                    } else {
                        R.drawable.answer_bg_wrong
                    }
                )
                binding.tv3.setTextColor(0xFFFFFFFF.toInt())
                binding.tvAnswerC.setTextColor(0xFFFFFFFF.toInt())
            }

            else -> {
                binding.answerDLL.background = ContextCompat.getDrawable(
                    this,
                    if (correctAnswer == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
                        R.drawable.answer_bg_right
                    } else {
                        R.drawable.answer_bg_wrong
                    }
                )
                binding.tv4.setTextColor(0xFFFFFFFF.toInt())
                binding.tvAnswerD.setTextColor(0xFFFFFFFF.toInt())
            }
        }
    }

    /**
     * Logs, then shows the exit dialog; the empty lambda leaves the quiz running, and only
     * confirming finishes the activity. The withdraw view's back button also comes here.
     */
    override fun onBackPressed() {
        logClickEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        ExitQuestionDialog.launcher.show(
            supportFragmentManager,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            { },
            onExitConfirmed = {
                this.finish()
            }
        )
    }

    /**
     * Required by PkQuestionCallback; both do nothing on this screen.
     */
    override fun pauseVideo() {
    }

    override fun resumeVideo() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logShowEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        val isEnergyEnabled = EnergyManager.isEnabled
        if (isEnergyEnabled) {
            bgmPlayer = SoundPlayer.createPlayer(this, R.raw.wujin_bgm)
            bgmPlayer?.isLooping = true
            bgmPlayer?.start()
        }
        // Null when the extra is absent; the cast is not checked, so element types are trusted as
        // they come.
        inspireTasks =
            intent.getSerializableExtra(ByteStrings.decode(byteArrayOf(), byteArrayOf())) as List<Qz2GetInspireTaskBean>?
        binding.withdrawView.getBackView().visibility = View.VISIBLE
        binding.withdrawView.getBackView().setOnDebouncedClickListener { onBackPressed() }
        // The ad source dialog opens after 3000 ms only when no tasks were passed, a reward is
        // claimable and the flag is off.
        if (inspireTasks.isNullOrEmpty()) {
            if (RewardRepository.isClaimable()) {
                if (!FeatureFlags.enabled) {
                    lifecycleScope.launch {
                        delay(3000)
                        DialogHelper.show(
                            this@WujinModeActivity,
                            AppBootstrap.config.getAdSourceId()
                        )
                    }
                }
            }
        }
        // All four listeners do the same three steps with their own key: log, set userAnswer,
        // grade, and consume energy on the first tap.
        binding.answerALL.setOnDebouncedClickListener {
            logClickEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            userAnswer = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            showAnswerResult()
            if (firstRun) {
                EnergyManager.consume()
                firstRun = false
            }
        }

        binding.answerBLL.setOnDebouncedClickListener {
            logClickEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            userAnswer = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            showAnswerResult()
            if (firstRun) {
                EnergyManager.consume()
                firstRun = false
            }
        }

        binding.answerCLL.setOnDebouncedClickListener {
            logClickEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            userAnswer = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            showAnswerResult()
            if (firstRun) {
                EnergyManager.consume()
                firstRun = false
            }
        }

        binding.answerDLL.setOnDebouncedClickListener {
            logClickEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            userAnswer = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            showAnswerResult()
            if (firstRun) {
                EnergyManager.consume()
                firstRun = false
            }
        }

        // The first question loads in a coroutine; its hint message is posted from there.
        lifecycleScope.launch { loadQuestion() }
        Glide.with(this)
            .asGif()
            .load(R.mipmap.red_packet_gif)
            .into(binding.hb1.ivHB)

        countdownHelper.reset()
        animHelper.start()

        // With the flag on both reward widgets are hidden, though their controllers were already
        // started above.
        if (FeatureFlags.enabled) {
            binding.hb1.root.visibility = View.GONE
            LayoutVisibilityUtils.setVisibility(byteArrayOf(), byteArrayOf(), binding.hb2, View.GONE)
        }
    }

    /**
     * Branches on the task count, with a null list counting as 0. At 3 it fetches gift values for
     * the first task's id, resets the withdraw view, fetches a new task list (a null response
     * becomes empty) and shows the unlock dialog, whose callback plays the reward animation. At 2
     * and 1 it shows the second dialog with 1 or 2, and the ring resets on its callback. Any other
     * count does nothing.
     */
    internal fun fetchInspireTasks() {
        lifecycleScope.launch {
            if (inspireTasks?.size.orZero() == 3) {
                val rewardData =
                    RewardRepository.fetchGiftValues(null, 1, taskId = inspireTasks?.firstOrNull()?.id)
                withdrawView_reset()
                val response =
                    ApiClient.request { getInspireTask() } as Qz2ApiRes<List<Qz2GetInspireTaskBean>>?
                inspireTasks = response?.data ?: emptyList()
                logShowEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                UnLockDialog.factory.show(
                    supportFragmentManager,
                    rewardData
                ) { pair -> playRewardAnimation(pair) }
            } else if (inspireTasks?.size.orZero() == 2) {
                logShowEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                NewerSecondDialog.launcher.show(
                    supportFragmentManager,
                    1
                ) { countdownHelper.reset() }
            } else if (inspireTasks?.size.orZero() == 1) {
                logShowEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                NewerSecondDialog.launcher.show(
                    supportFragmentManager,
                    2
                ) { countdownHelper.reset() }
            }

        }
    }

    /**
     * Clears the handler first so no hint can run after teardown; each player is stopped, then
     * released.
     */
    override fun onDestroy() {
        uiHandler.removeCallbacksAndMessages(null)
        animHelper.release()
        super.onDestroy()
        bgmPlayer?.stop()
        auxPlayer?.stop()
        resultPlayer?.stop()
        bgmPlayer?.release()
        auxPlayer?.release()
        resultPlayer?.release()
    }

    /**
     * Only the music pauses; the other players keep their state.
     */
    override fun onPause() {
        super.onPause()
        bgmPlayer?.pause()
    }

    /**
     * Restarts the music after each pause; with energy off the player is null and nothing happens.
     */
    override fun onResume() {
        super.onResume()
        bgmPlayer?.start()
    }

    /**
     * Called after the three-task fetch and when the unlock dialog is shown.
     */
    fun withdrawView_reset() {
        this.binding.withdrawView.reset()
    }

    // The unlock's names: the ring's controller, the balance shown anew once the unlock dialog is up, and the
    // newcomer task request (InspireRewardFetcher is its body).
    fun getCountdownHelperOf() = countdownHelper

    fun onUnlockDialogShown() = withdrawView_reset()

    /**
     * Builds a fetcher and invokes it as a function; fetchInspireTasks runs it through
     * ApiClient.request.
     */
    private suspend fun getInspireTask() = InspireRewardFetcher()()

    companion object {
        // The unlock's reward flies to the balance (PairApplyAction).
        fun playRewardAnimationFor(activity: WujinModeActivity, pair: Pair<Double?, Double?>) =
            activity.playRewardAnimation(pair)

        // The unlock and withdraw pieces reach the ring's controller and the binding through the activity.
        fun getCountdownHelperOf(activity: WujinModeActivity) = activity.getCountdownHelperOf()

        // Gives outside code access to the view binding.
        fun getBindingOf(activity: WujinModeActivity) = activity.binding
    }

    /**
     * A suspend function object that receives a scope, so it can be launched as a coroutine body.
     * A failed result shows a toast and moves the ring on. A successful one resolves the dialog
     * data, shows the unlock dialog, refreshes the balance and then moves the ring on, so both
     * paths end in proceedAfterUnlock.
     */
    private class ShowUnlockDialog(
        private val state: AdLoader.Result2,
        private val activity: WujinModeActivity
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            if (!state.success) {
                LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                activity.getCountdownHelperOf().proceedAfterUnlock()
                return
            }
            val info = activity.getCountdownHelperOf().resolve(state)
            UnLockDialog.show(activity.supportFragmentManager, info, PairApplyAction(activity, info))
            activity.onUnlockDialogShown()
            activity.getCountdownHelperOf().proceedAfterUnlock()
        }
    }
}
