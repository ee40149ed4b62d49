/*
 * Runs a timed elimination quiz match. Each round shows a question, sends opponent avatars into
 * four answer areas, counts down, then checks which area the user's own avatar sits in. playRound
 * drives the round: it calls loadQuestion, eliminate picks each opponent's target area,
 * moveOpponents animates them, then handleAnswer or showUnlock runs and leads to showRoundResult.
 * showRoundResult either ends the match once remainingCount reaches zero or calls nextRound, which
 * starts playRound again. Pausing is shared: dialogs, ads, tips and onPause set paused, the round
 * suspends in awaitResume at fixed checkpoints, and resumeGame clears the flag and resumes the
 * stored continuation.
 */
package com.obrato.quiz2.ui.pk

import ad.InterstitialHelper
import app.tracking.logEvent as trackClick
import app.tracking.logEvent as trackShow
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.setOnDebouncedClickListener as singleClick
import app.crypto.StringCodec
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.obrato.extension.playGif as loadGif
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.QzActivityPkBinding
import com.solroto.base.binding.BindingActivity
import quariLio.AppBootstrap
import core.AnswerParser
import app.base.DecimalFormatter as MoneyFormat
import app.base.AppFlags as ReviewMode
import app.base.AuthGate
import app.base.showToast
import app.text.DisplayUtils.dpToPx
import app.text.colorFirstMatch as highlight
import app.text.doubleOrZero as orZero
import app.text.clipToRoundedOutline as roundCorners
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.random.Random
import model.Player
import report.GameRecorder
import quiz.progress.QuizStore
import app.quiz.reward.RewardRepository as WalletRepository
import audio.SoundPlayer
import app.account.UserRepository as UserInfo
import com.obrato.quiz2.ui.pk.EnergyManager as PkProps
import com.obrato.quiz2.ui.pk.MmkvPreferences as ExitCounter
import java.math.BigDecimal
import java.util.Locale

class PKActivity : BindingActivity<QzActivityPkBinding>() {
    companion object {
        // The forms the split-out lambdas call the round's resume (RoundResumeOn*) and its views (TipsLoop) in.
        fun resumeRound(activity: PKActivity) = activity.resumeGame()
        /**
         * Gives code outside the class the same binding the activity itself writes to, so views
         * changed from there are the ones on screen.
         */
        fun bindingOf(activity: PKActivity): QzActivityPkBinding = activity.binding
    }

    private val questionRepository = QuizStore

    // 剩余对手数量
    var remainingCount = 0

    /**
     * Read from the launch intent, with -1 when the extra is absent, and passed unchanged to
     * requestReward in showUnlock.
     */
    var bonusId = -1

    /**
     * Zero only for the first round, which alone plays the spoken intro. It is also added to each
     * round's elimination count, so later rounds remove more opponents.
     */
    var roundIndex = 0
    /**
     * Area index of the right answer: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right,
     * matching the when-branches across the class.
     */
    var correctIndex = 0
    /**
     * Area the user's avatar stands in. addPlayer sets it to a random starting area, each tap
     * changes it, and handleAnswer compares it with correctIndex.
     */
    var selectedIndex = 0
    /**
     * Shown in the question label. It only advances when loadQuestion actually gets a question.
     */
    var questionNumber = 1
    /**
     * Holds opponents only; the user's avatar is kept in selfPlayer. eliminate drops the previous
     * round's wrong players from this list.
     */
    val packetViews = mutableListOf<Player>()

    /**
     * 定义音效播放器
     */
    var bgMusicPlayer: MediaPlayer? = null
    //倒计时音效
    var countdownPlayer: MediaPlayer? = null
    /**
     * Each sound player is created fresh at the point of use and replaces the last reference.
     * onDestroy stops and releases whichever ones are non-null.
     */
    var readyPlayer: MediaPlayer? = null
    var winPlayer: MediaPlayer? = null
    var failPlayer: MediaPlayer? = null

    var tipEnabled = false // 是否启用了提示功能
    /**
     * Number of opponents sent to wrong areas this round. eliminate sets it to its argument.
     */
    var pickCount = 0
    var panelHeight = dpToPx(170)
    /**
     * Top of rootLl1 on screen. moveSelfTo subtracts it from the touch y to turn window
     * coordinates into container coordinates for the margins and animation.
     */
    var screenTopY = 0

    /**
     * With dpToPx(15) giving 45 and packetWidth 150 on a 1080-pixel-wide screen, this is 270 - 45
     * - 75 = 150. Random x offsets then fall in [-150, 150).
     */
    var baseX = 0  // X方向随机偏移范围
    var baseY = 0   // Y方向随机偏移范围
    /**
     * These anchor points are the packet top-left corners that centre a packet in each answer
     * area. initPositions fills them, and randomPointIn jitters around them.
     */
    var topLeftX = 0f
    var topLeftY = 0f
    var topRightX = 0f
    var topRightY = 0f
    var bottomLeftX = 0f
    var bottomLeftY = 0f
    var bottomRightX = 0f
    var bottomRightY = 0f

    //每个红包尺寸
    val packetWidth = dpToPx(50)
    val packetHeight = dpToPx(65)

    // 自己的头像数据
    var selfPlayer = Player()
    /**
     * Only the most recent suspension is kept. A second awaitResume before a resume overwrites it.
     */
    var pauseContinuation: CancellableContinuation<Unit>? = null
    // 是否暂停该协程
    var paused = false

    /**
     * Set true once the first question has been loaded, and never set back to false here. It gates
     * the tip button so a tip cannot point at an area before there is an answer.
     */
    var questionReady = false
    //初始化红包Rect坐标
    val topLeftRect = Rect()
    val topRightRect = Rect()
    var bottomLeftRect = Rect()
    val bottomRightRect = Rect()
    /**
     * Rebuilt by eliminate every round. The wrong list of one round is what the next eliminate
     * removes from the board.
     */
    var wrongPlayers: MutableList<Player> = mutableListOf()
    var rightPlayers: MutableList<Player> = mutableListOf()

    /**
     * 页面启动
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackShow(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        // Background music loops for the whole match. watchRewardVideo stops it and creates a new
        // player afterwards.
        if (PkProps.isSoundOn()) {
            bgMusicPlayer = SoundPlayer.create(this, R.raw.bgm_pk)
            bgMusicPlayer?.isLooping = true
            bgMusicPlayer?.start()
        }
        // In review mode the money and exit widgets are hidden, and later branches skip rewards,
        // toasts and dialogs.
        if (ReviewMode.enabled) {
            binding.bottomLl.visibility = View.GONE
            binding.wxLl.visibility = View.INVISIBLE
            binding.hongbaoLl.visibility = View.INVISIBLE
            binding.zaizhuanTv.visibility = View.GONE
        }
        // 获取传递的参数并赋值
        bonusId = intent.getIntExtra(StringCodec.decode(byteArrayOf(), byteArrayOf()), -1)
        tipEnabled = false
        // When the extra is absent, the match starts with 20 to 34 opponents, since the upper
        // bound of nextInt is exclusive.
        remainingCount = intent.getIntExtra(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            Random.nextInt(20, 35)
        )
        // initPositions only posts its work, so the avatars appear after layout. The round
        // coroutine starts at once and first spends about a second on the intro before it needs
        // positions.
        refreshBalance()
        initPositions() // 初始化红包位置和间距
        refreshPropCounts()
        initClicks()
        lifecycleScope.launch {
            playRound()
        }

        // After three seconds the flag is set, so the round stops at its next checkpoint while the
        // interstitial shows. Both callbacks resume the round, whether the ad closes or fails.
        if (WalletRepository.shouldShowInterstitial()) {
            if (!ReviewMode.enabled) {
                lifecycleScope.launch {
                    delay(3000)
                    paused = true
                    InterstitialHelper.show(
                        this@PKActivity,
                        AppBootstrap.adUnits().interstitialId(),
                        { resumeGame() },
                        { resumeGame() }
                    )
                }
            }
        }
    }

    /**
     * 一轮答题流程：开场提示、出题、对手移动、倒计时、结算
     */
    private suspend fun playRound() {
        // The intro texts change every 333 ms, and a pause check follows each step so an ad or
        // dialog can hold the intro.
        if (roundIndex == 0) {
            if (PkProps.isSoundOn()) {
                readyPlayer = SoundPlayer.create(this@PKActivity, R.raw.sound_ready)
                readyPlayer?.start()
            }
            binding.tvQuestionContent.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            delay(333)
            if (paused) awaitResume()
            binding.tvQuestionContent.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            delay(333)
            if (paused) awaitResume()
            binding.tvQuestionContent.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
            delay(333)
            if (paused) awaitResume()
            binding.tvQuestionContent.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
        }
        // Clears the correct and dim backgrounds that highlightArea left from the previous round.
        val normal = R.drawable.bg_answer_normal
        binding.topLeftLl.background = ContextCompat.getDrawable(this, normal)
        binding.topRightLl.background = ContextCompat.getDrawable(this, normal)
        binding.bottomLeftLl.background = ContextCompat.getDrawable(this, normal)
        binding.bottomRightLl.background = ContextCompat.getDrawable(this, normal)
        // The question must be loaded before eliminate, because eliminate reads correctIndex to
        // choose right and wrong areas.
        loadQuestion()
        questionReady = true
        if (paused) awaitResume()
        // nextInt(1, 6) yields 1 to 5, plus the round index. For example, a roll of 3 in round 2
        // eliminates 5 opponents.
        eliminate(Random.nextInt(1, 6) + roundIndex)
        // moveOpponents launches its own coroutine and returns at once. Its waves run while this
        // round waits and counts down.
        moveOpponents()
        delay(1000)
        readyPlayer?.stop()
        // useTip waits three seconds itself and calls resumeGame at its end, so this branch has no
        // separate pause checks.
        if (tipEnabled) {
            useTip()
        } else {
            if (paused) awaitResume()
            delay(2000)
            if (paused) awaitResume()
        }
        if (PkProps.isSoundOn()) {
            countdownPlayer = SoundPlayer.create(this@PKActivity, R.raw.sound_countdown)
            countdownPlayer?.start()
        }
        // A three-second countdown with a pause check between ticks. Time spent paused does not
        // count toward the countdown.
        binding.tvTimeDown.visibility = View.VISIBLE
        binding.tvTimeDown.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
        if (paused) awaitResume()
        delay(1000)
        binding.tvTimeDown.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
        if (paused) awaitResume()
        delay(1000)
        binding.tvTimeDown.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
        if (paused) awaitResume()
        delay(1000)
        if (paused) awaitResume()
        binding.tvTimeDown.text = StringCodec.decode(byteArrayOf(), byteArrayOf())
        binding.tvTimeDown.visibility = View.INVISIBLE
        // handleAnswer judges the round and leads on to showRoundResult. With tipEnabled,
        // showUnlock shows the unlock dialog, and the result follows only from the dialog's
        // callback.
        if (!tipEnabled) {
            handleAnswer()
        } else {
            showUnlock()
        }
    }

    private suspend fun loadQuestion() {
        // When no question comes back, the previous texts and correctIndex stay as they were, and
        // questionNumber does not advance.
        val data = questionRepository.nextQuestion()
        if (data != null) {
            binding.tvQuestionContent.text = data.topic
            binding.tvQuestionIndex.text = StringCodec.decode(byteArrayOf(), byteArrayOf()) +
                questionNumber + StringCodec.decode(byteArrayOf(), byteArrayOf())
            binding.tvAnswerA.text = data.a
            binding.tvAnswerB.text = data.b
            binding.tvAnswerC.text = data.c
            binding.tvAnswerD.text = data.d
            // Lower-casing with Locale.ROOT keeps the answer letter the same under any device
            // locale. Under a Turkish locale, for example, "I" would otherwise not lower-case to
            // "i".
            correctIndex = AnswerParser.parseIndex(data.answer?.lowercase(Locale.ROOT))
            questionNumber++
        }
    }

    suspend fun useTip() {
        // Marks the game paused while the hand shows, so the round waits at its next checkpoint.
        // The call to resumeGame at the end releases it.
        paused = true
        // The drawables are read once, before any load. A null cast result means the GIF has not
        // been loaded into that view yet, so it is loaded instead of restarted.
        val drawable1 = binding.ivHand1.drawable as? GifDrawable
        val drawable2 = binding.ivHand2.drawable as? GifDrawable
        val drawable3 = binding.ivHand3.drawable as? GifDrawable
        val drawable4 = binding.ivHand4.drawable as? GifDrawable
        when(correctIndex){
            0 ->{
                binding.ivHand1.visibility = View.VISIBLE
                if (drawable1 == null){
                    binding.ivHand1.loadGif(
                        R.mipmap.gif_tip_hand,
                    )
                }else{
                    drawable1.start()
                }
            }
            1 ->{
                binding.ivHand2.visibility = View.VISIBLE
                if (drawable2 == null){
                    binding.ivHand2.loadGif(
                        R.mipmap.gif_tip_hand,
                    )
                }else{
                    drawable2.start()
                }
            }
            2 ->{
                binding.ivHand3.visibility = View.VISIBLE
                if (drawable3 == null){
                    binding.ivHand3.loadGif(
                        R.mipmap.gif_tip_hand,
                    )
                }else{
                    drawable3.start()
                }
            }
            3 ->{
                binding.ivHand4.visibility = View.VISIBLE
                if (drawable4 == null){
                    binding.ivHand4.loadGif(
                        R.mipmap.gif_tip_hand,
                    )
                }else{
                    drawable4.start()
                }
            }
        }


        // The hand stays on the correct area for three seconds before the tip count is spent.
        delay(3000) // 提示手势展示时长

        // Spends one tip, never going below zero. For example, a count of 1 becomes 0 and a count
        // of 0 stays 0.
        val finalData = PkProps
        finalData.setRemindCount(
            (finalData.remindCount() - 1L)
                .coerceAtLeast(0L)
        )

        binding.remindRedTv.text = PkProps.remindCount()
            .toString()
        binding.ivHand1.visibility = View.GONE
        binding.ivHand2.visibility = View.GONE
        binding.ivHand3.visibility = View.GONE
        binding.ivHand4.visibility = View.GONE
        refreshPropCounts()
        // Only drawables that were already GIFs at the start are stopped. A GIF loaded by this
        // call is only hidden.
        drawable1?.stop()
        drawable2?.stop()
        drawable3?.stop()
        drawable4?.stop()
        // Lets a round waiting in awaitResume continue now that the hand is gone.
        resumeGame()
    }


    private fun resumeGame(){
        // The flag is cleared first, so checkpoints reached from here on do not suspend. The
        // isActive guard avoids resuming a continuation that was already resumed or cancelled,
        // which would throw.
        paused = false
        pauseContinuation?.let { continuation ->
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    }

    /**
     * 控制暂停
     */
    private suspend fun awaitResume() {
        // Suspends until resumeGame resumes the stored continuation. If lifecycleScope is
        // cancelled because the activity is destroyed, the continuation is cancelled with it.
        suspendCancellableCoroutine<Unit> { continuation ->
            pauseContinuation = continuation
        }
    }


    override fun onPause() {
        super.onPause()
        bgMusicPlayer?.pause()
        // Only the flag is set. A delay already running still completes, and the round stops at
        // its next pause check.
        paused = true
    }

    /**
     * 页面重启
     */
    override fun onResume() {
        super.onResume()
        bgMusicPlayer?.start()
        // onResume also runs at first start, when nothing is waiting, so this call then only
        // clears the flag.
        resumeGame()
    }

    /**
     * 页面销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // Each player is stopped and then released, and null players are skipped by the safe
        // calls.
        bgMusicPlayer?.stop()
        winPlayer?.stop()
        countdownPlayer?.stop()
        failPlayer?.stop()
        readyPlayer?.stop()
        bgMusicPlayer?.release()
        winPlayer?.release()
        countdownPlayer?.release()
        failPlayer?.release()
        readyPlayer?.release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request and result code pair opens the withdraw dialog. Other results
        // are ignored.
        if (requestCode == 10000 && resultCode == 999) {
            showWithdrawDialog()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is handled. The first rect that contains the point wins, in the order
        // top-left, top-right, bottom-left, bottom-right.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            if (topLeftRect.contains(event.x.toInt(), event.y.toInt())) {
                trackClick(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                moveSelfTo(0, event)
            } else if (topRightRect.contains(event.x.toInt(), event.y.toInt())) {
                trackClick(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                moveSelfTo(1, event)
            } else if (bottomLeftRect.contains(event.x.toInt(), event.y.toInt())) {
                trackClick(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                moveSelfTo(2, event)
            } else if (bottomRightRect.contains(event.x.toInt(), event.y.toInt())) {
                trackClick(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                moveSelfTo(3, event)
            }
        }
        // The touch is not consumed here, and the default handling still runs.
        return super.onTouchEvent(event)
    }

    //初始化红包坐标
    fun initPositions() {
        // Sets the horizontal jitter range from a quarter of the screen width minus margins and
        // half a packet. The vertical range is a fixed 38 dp.
        baseX = resources!!.displayMetrics.widthPixels / 4 - dpToPx(15) - packetWidth / 2
        baseY = dpToPx(38)

        // Posting waits until rootLl1 has been laid out, so the location and the visible rects are
        // real sizes instead of zeros.
        binding.rootLl1.post {
            val location = IntArray(2)
            binding.rootLl1.getLocationOnScreen(location)
            screenTopY = location[1]

            //左上红包Rect坐标
            binding.topLeftLl.getGlobalVisibleRect(topLeftRect)
            // Left-column x is the 15 dp margin plus half the area width, minus half a packet,
            // which centres the packet horizontally in the area.
            topLeftX = (dpToPx(15.0) + (topLeftRect.right - topLeftRect.left) / 2 - packetWidth / 2).toFloat()
            // Top-row y is 15 + 70 dp minus half a packet; the bottom row uses 185 dp instead of
            // 15. At a factor of 3 px per dp, 45 + 210 - 97 gives 158 px.
            topLeftY = (dpToPx(15.0) + dpToPx(70.0) - packetHeight / 2).toFloat()

            binding.topRightLl.getGlobalVisibleRect(topRightRect)
            // Right-column x uses the area's own left edge plus half its width, instead of the
            // fixed margin used for the left column.
            topRightX = ((topRightRect.right - topRightRect.left) / 2 + topRightRect.left - packetWidth / 2).toFloat()
            topRightY = (dpToPx(15.0) + dpToPx(70.0) - packetHeight / 2).toFloat()

            binding.bottomLeftLl.getGlobalVisibleRect(bottomLeftRect)
            bottomLeftX = (dpToPx(15.0) + (bottomLeftRect.right - bottomLeftRect.left) / 2 - packetWidth / 2).toFloat()
            bottomLeftY = (dpToPx(185.0) + dpToPx(70.0) - packetHeight / 2).toFloat()

            binding.bottomRightLl.getGlobalVisibleRect(bottomRightRect)
            bottomRightX = ((bottomRightRect.right - bottomRightRect.left) / 2 + bottomRightRect.left - packetWidth / 2).toFloat()
            bottomRightY = (dpToPx(70.0) + dpToPx(185.0) - packetHeight / 2).toFloat()

            // Opponents get indexes 0 to remainingCount-1, which are also their avatar list
            // positions. The user's avatar is added last, so it is drawn above the others.
            for (i in 0 until remainingCount) {
                addPlayer(i,false)
            }
            addPlayer(remainingCount,true)
            if (!ReviewMode.enabled) {
                showMessages()
            }
        }
    }


    fun showMessages() {
        val messages = arrayOf<String>()
        lifecycleScope.launch {
            for (message in messages) {
                showToast(message)
            }
        }
    }


    fun initClicks() {
        binding.tishiLL.singleClick {
            // A tip needs a loaded question and at least one remaining tip. It runs in its own
            // coroutine, beside the round.
            if (questionReady && PkProps.remindCount() > 0L) {
                lifecycleScope.launch {
                    useTip()
                }
            }
        }


        binding.wxLl.singleClick {
            trackClick(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // The round is paused before the exit dialog shows. Cancelling resumes it, and
            // confirming closes the activity.
            paused = true
            ExitQuestionDialog.show(
                supportFragmentManager,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                { resumeGame() },
                {
                    finish()
                }
            )
        }

        binding.hongbaoLl.singleClick {
            paused = true
            trackClick(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            ExitQuestionDialog.show(
                supportFragmentManager,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                { resumeGame() },
                {
                    finish()
                }
            )
        }
    }


    private suspend fun showUnlock(){
        // The reward pair returned here is handed to the unlock dialog. Closing the dialog is what
        // moves the round on to its result.
        val pair = WalletRepository.requestReward(null, 1, 0, bonusId)
        tipEnabled = false
        refreshBalance()
        binding.tvYuanBaoBalance2.text = WalletRepository.coinBalance().toString()
        UnLockDialog.show(supportFragmentManager, pair) {
            lifecycleScope.launch {
                showRoundResult()
            }
        }
    }


    fun refreshBalance() {
        // In review mode the balance widgets were hidden in onCreate, so nothing is refreshed.
        if (!ReviewMode.enabled) {
            binding.tvHongBaoBalance.text =
                MoneyFormat.formatBalance(WalletRepository.hongBaoBalance()).toString()
            binding.tvYuanBaoBalance.text = WalletRepository.yuanBaoBalance().toString()
            // Below a balance of 100, shows how much is still missing. For example, a balance of
            // 37 gives 100 - 37 = 63, which is formatted and then highlighted twice, with a second
            // fixed fragment in the same colour.
            if (WalletRepository.yuanBaoBalance().toDouble() < 100.0) {
                val needYuanBao = BigDecimal(100).subtract(BigDecimal(WalletRepository.yuanBaoBalance()))
                val needHongBao = MoneyFormat.formatDecimal(needYuanBao)
                binding.zaizhuanTv.visibility = View.VISIBLE
                val text = SpannableString.valueOf(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) + needHongBao +
                        StringCodec.decode(byteArrayOf(), byteArrayOf())
                )
                binding.zaizhuanTv.text = text
                    .highlight(needHongBao.toString(), -6236)
                    .highlight(StringCodec.decode(byteArrayOf(), byteArrayOf()), -6236)
            } else {
                binding.zaizhuanTv.visibility = View.GONE
            }
        }
    }


    /**
     * Each prop counter shows its count, and its badge switches to the empty style when the count
     * is zero.
     */
    fun refreshPropCounts() {

        binding.remindRedTv.text = PkProps.remindCount().toString()
        binding.fuhuoRedTv.text = PkProps.reviveCount().toString()
        binding.doubleRewardRedTv.text = PkProps.doubleCount().toString()

        binding.remindRedTv.setBackgroundResource(
            if (PkProps.remindCount() > 0L) R.mipmap.bg_prop_count else R.mipmap.bg_prop_empty
        )
        binding.fuhuoRedTv.setBackgroundResource(
            if (PkProps.reviveCount() > 0L) R.mipmap.bg_prop_count else R.mipmap.bg_prop_empty
        )
        binding.doubleRewardRedTv.setBackgroundResource(
            if (PkProps.doubleCount() > 0L) R.mipmap.bg_prop_count else R.mipmap.bg_prop_empty
        )
    }


    fun showWithdrawDialog() {
        binding.canWithdrawLl.visibility = View.GONE
        binding.canWithdrawLl.visibility = View.GONE
        // Closing the withdraw dialog ends the activity.
        WithdrawCoinDialog.show(supportFragmentManager, onFinish = { finish() })
    }


    fun eliminate(i: Int) {

        // Can go below zero when more opponents are removed than remain. showRoundResult treats
        // any value of zero or less as the end of the match.
        remainingCount -= i
        // Removes last round's wrong players from both the list and the layout before the lists
        // are rebuilt.
        val iterator = packetViews.iterator()
        while (iterator.hasNext()) {
            val packetData = iterator.next()
            if (wrongPlayers.contains(packetData)) {
                iterator.remove()
                binding.rootLl1.removeView(packetData.view)
            }
        }
        wrongPlayers.clear()
        rightPlayers.clear()
        pickCount = i
        // Candidate wrong areas are the three that are not correct. For example, correctIndex 2
        // leaves [0, 1, 3], and nextInt(0, 3) picks one of those three positions.
        val arrayList = mutableListOf(0,1,2,3)
        arrayList.remove(correctIndex)
        // The first pickCount opponents in list order go to wrong areas and the rest to the
        // correct area. If pickCount exceeds the list size, every opponent goes wrong.
        for ((index, packet) in packetViews.withIndex()) {
            if (index < pickCount) {
                val nextInt = arrayList[Random.nextInt(0, 3)]
                packet.area = nextInt
                val point = randomPointIn(nextInt)
                packet.target = point
                wrongPlayers.add(packet)
            } else {
                val point = randomPointIn(correctIndex)
                packet.target = point
                packet.area = correctIndex
                rightPlayers.add(packet)
            }
        }
    }


    /**
     * 创建一个红包
     */
    fun addPlayer(index: Int, isSelf: Boolean) {

        // Random starting area from 0 to 3. For the user's avatar this also becomes selectedIndex.
        val position = Random.nextInt(0, 4)

        val differentModelPKPacketView = Player()
        differentModelPKPacketView.isSelf = isSelf

        val inflate = View.inflate(this, R.layout.item_pk_player, null)

        inflate.run {
            val avatarView = findViewById<ImageView>(R.id.iv_avatar)
            val selfMark = findViewById<ImageView>(R.id.iv_self_mark)
            selfMark.visibility = if (isSelf) View.VISIBLE else View.INVISIBLE

            avatarView.roundCorners(dpToPx(20))
            // Opponents take their avatar from the matching screen's list at their own index, so
            // that list must hold at least remainingCount entries. The user's avatar uses the
            // account's own image.
            val text =
                if (!isSelf) MatchingActivity.opponentAvatars()[index] else UserInfo.avatarUrl()

            avatarView.loadImage(
                text,
                R.mipmap.ic_avatar_default,
                R.mipmap.ic_avatar_default
            )
        }

        differentModelPKPacketView.apply {
            this.view = inflate

            id = index.toString()
            area = position
            val coords = randomPointIn(position)
            this.x = coords.x
            this.y = coords.y
        }

        // The user's avatar is kept apart from packetViews, so eliminate and moveOpponents never
        // move it.
        if (isSelf){
            selectedIndex = position
            selfPlayer = differentModelPKPacketView
        }else {
            packetViews.add(differentModelPKPacketView)
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        // 设置位置
        params.topMargin = differentModelPKPacketView.y
        params.leftMargin = differentModelPKPacketView.x
        binding.rootLl1.addView(
            inflate,
            params
        )

    }

    fun showRewardTip(owner: LifecycleOwner, it: Pair<Double?, Double?>) {
        // Review mode shows no reward amounts.
        if (ReviewMode.enabled) {
            return
        }
        binding.addTipHbLl.visibility = View.VISIBLE
        binding.addTipCoinLl.visibility = View.VISIBLE

        // A null amount in the pair is shown as zero.
        val hongbaoAmount = it.first.orZero()
        val coinAmount = it.second.orZero()

        binding.addTipHbTv.text =
            StringBuilder().apply {
                append('+')
                // Building the BigDecimal from the double's string keeps the short decimal text;
                // building it from the double itself would expose its full binary expansion.
                append(MoneyFormat.formatDecimal(BigDecimal(hongbaoAmount.toString())))
                append('元')
            }.toString()
        binding.addTipCoinTv.text =
            StringBuilder().apply {
                append('+')
                append(MoneyFormat.formatAmount(coinAmount))
                append('元')
            }.toString()

        // The tip hides after 2.5 s in the owner's scope, so it is cancelled with that owner.
        owner.lifecycleScope.launch {
            delay(2500)
            binding.addTipHbLl.visibility = View.INVISIBLE
            binding.addTipCoinLl.visibility = View.INVISIBLE
        }
    }


    fun showSuccessDialog() {
        WalletRepository.hongBaoBalance().toDouble()
        WalletRepository.coinBalance()
        // The dialog's result is claimed as a reward, and the activity finishes after that request
        // returns.
        SuccessDialog.show(
            supportFragmentManager
        ) { result ->
            lifecycleScope.launch {
                WalletRepository.requestReward(result, 999997, 704)
                finish()
            }
        }
    }


    fun highlightArea(i: Int) {
        // The correct area gets the highlight and the other three are dimmed. Any value outside 0
        // to 3 leaves all backgrounds unchanged.
        when (i) {
            0 -> {
                binding.topLeftLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_correct)
                binding.topRightLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
                binding.bottomLeftLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
                binding.bottomRightLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
            }

            1 -> {
                binding.topLeftLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
                binding.topRightLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_correct)
                binding.bottomLeftLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
                binding.bottomRightLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
            }

            2 -> {
                binding.topLeftLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
                binding.topRightLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
                binding.bottomLeftLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_correct)
                binding.bottomRightLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
            }

            3 -> {
                binding.topLeftLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
                binding.topRightLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
                binding.bottomLeftLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_dim)
                binding.bottomRightLl.background = ContextCompat.getDrawable(this@PKActivity, R.drawable.bg_answer_correct)
            }
        }
    }

    /**
     * 判定自己所选区域是否正确，并处理复活、奖励
     */
    private suspend fun handleAnswer() {
        // A wrong answer first counts as a failed answer, and then a revive prop, if any, decides
        // whether the match goes on.
        if (selectedIndex != correctIndex) {
            WalletRepository.recordAnswer(false, 1)
            // Without a revive prop the round chain stops here. It continues only if a revive
            // video is watched through watchRewardVideo with type 4.
            if (PkProps.reviveCount() <= 0L) {
                if (ReviewMode.enabled) {
                    binding.resltLl.visibility = View.VISIBLE
                    PkProps.reset()
                    binding.resultIv.setImageResource(R.mipmap.pk_result_lose)
                    lifecycleScope.launch {
                        delay(2000L)
                        finish()
                    }
                } else {
                    if (PkProps.isSoundOn()) {
                        bgMusicPlayer?.stop()
                        failPlayer = SoundPlayer.create(this@PKActivity, R.raw.sound_wrong)
                        failPlayer?.start()
                    }
                    ErrorAnswerDialog.show(
                        supportFragmentManager,
                        { watchRewardVideo(4) },
                        {
                            // Every third time the user leaves through this dialog, the counter
                            // resets and an interstitial shows first. Otherwise the activity
                            // finishes at once and the home screen is flagged to refresh.
                            ExitCounter.increase()
                            if (ExitCounter.count() == 3) {
                                ExitCounter.setCount(0)
                                InterstitialHelper.show(
                                    this@PKActivity,
                                    AppBootstrap.adUnits().interstitialId(),
                                    PKActivityCloser(this@PKActivity),
                                    PKActivityFinisher(this@PKActivity)
                                )
                            } else {
                                finish()
                                Qz3HomeFragment.setNeedRefresh(true)
                            }
                        }
                    )
                }
                return
            }
            showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // Spends one revive, floored at zero, and continues as if the round had gone on.
            PkProps.setReviveCount((PkProps.reviveCount() - 1L).coerceAtLeast(0L))
            refreshPropCounts()
            showRoundResult()
            return
        }
        WalletRepository.recordAnswer(true, 1)
        // Asks for a doubled reward only while double props remain.
        val doubleFlag: Int? = if (PkProps.doubleCount() > 0L) 1 else null
        val pair = WalletRepository.requestReward(null, 999998, 700, doubleFlag = doubleFlag)
        // A double prop is spent only when doubling was asked for and the reward came back with at
        // least one amount. For example, a count of 2 with a pair of (0.5, null) becomes 1.
        if (doubleFlag == null || doubleFlag != 1 || pair.first == null && pair.second == null) {
            showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        } else {
            PkProps.setDoubleCount((PkProps.doubleCount() - 1L).coerceAtLeast(0L))
            showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            refreshPropCounts()
        }
        if (wrongPlayers.size > 0) {
            if (!ReviewMode.enabled) {
                // Wrong players are hidden at once, and an animation flies them toward the two
                // balance icons.
                for (player in wrongPlayers) {
                    player.view?.visibility = View.INVISIBLE
                }
                binding.animaView.playFlyAnimation(wrongPlayers, binding.ivWX, false)
                binding.animaView2.playFlyAnimation(wrongPlayers, binding.ivHongbao, false)
            }
        }
        // The reward tip, the balance refresh and the result all use the reward just granted.
        showRewardTip(this, pair)
        refreshBalance()
        showRoundResult()
    }

    private suspend fun showRoundResult() {
        // The correct area stays highlighted for one second before the outcome is decided.
        highlightArea(correctIndex)
        delay(1000L)

        if (remainingCount <= 0) {
            if (ReviewMode.enabled) {
                binding.resltLl.visibility = View.VISIBLE
                binding.resultIv.setImageResource(R.mipmap.pk_result_win)
                lifecycleScope.launch {
                    delay(2000L)
                    finish()
                }
            } else {
                bgMusicPlayer?.stop()

                if (PkProps.isSoundOn()) {
                    winPlayer = SoundPlayer.create(this@PKActivity, R.raw.sound_win)
                    winPlayer?.start()
                }

                // Records the win before the success dialog shows.
                GameRecorder.record(1)
                showSuccessDialog()
            }
            return
        }
        // The match goes on while opponents remain.
        nextRound()
    }

    private suspend fun nextRound() {
        // The next round starts from inside this round's result handling, so the call chain nests
        // one level deeper with each round.
        roundIndex++
        playRound()
    }

    /**
     * 看激励视频；type 为 4 时表示复活
     */
    private fun watchRewardVideo(type: Int) {
        paused = true
        bgMusicPlayer?.stop()
        // A revive (type 4) uses its own ad unit, and any other type uses the general reward unit.
        var adId = AppBootstrap.adUnits().rewardVideoId()
        if (type == 4) {
            adId = AppBootstrap.adUnits().reviveVideoId()
        }
        lifecycleScope.launch {
            val result = AuthGate.showRewardedVideo(
                this@PKActivity,
                adId,
                binding.videoLoading.root,
                true
            )
            // The background music stopped for the video is recreated as a new player, without
            // setting it to loop.
            if (PkProps.isSoundOn()) {
                bgMusicPlayer = SoundPlayer.create(this@PKActivity, R.raw.bgm_pk)
                bgMusicPlayer?.start()
            }
            if (!result.rewarded) {
                if (result.failed) {
                    // a revive is asked for once the round has ended: without it the game is over
                    if (type == 4) finish() else resumeGame()
                    showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    return@launch
                }
                // A revive video that was not rewarded ends the match.
                if (type == 4) {
                    finish()
                }
                return@launch
            }
            // The ad result itself is sent with the reward request.
            WalletRepository.requestReward(result, 999997, 704)
            if (type != 4) {
                return@launch
            }
            showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // After a revive the flag is cleared, and the round goes on to its result as if the
            // answer had not ended it.
            paused = false
            delay(1000L)
            showRoundResult()
        }
    }

    override fun onBackPressed() {
        // Back press pauses the round and asks first. Cancelling resumes it, and confirming resets
        // the props and opens the home activity named by AppBootstrap.
        paused = true
        ExitQuestionDialog.show(
            supportFragmentManager,
            onCancel = {
                resumeGame()
            }
        ) {
            PkProps.reset()
            startActivity(
                Intent(
                    this, Class.forName(AppBootstrap.homeActivityClass())
                )
            )
        }
    }

    //根据传入的区域生成随机位置
    private fun randomPointIn(src: Int): Point {

        // 根据 src 获取初始 X 坐标
        val sourceX = when (src) {
            // Any area number outside 0 to 3 uses the anchor (0, 0).
            0 -> topLeftX
            1 -> topRightX
            2 -> bottomLeftX
            3 -> bottomRightX
            else -> 0f
        }

        // 根据 src 获取初始 Y 坐标
        val sourceY = when (src) {
            0 -> topLeftY
            1 -> topRightY
            2 -> bottomLeftY
            3 -> bottomRightY
            else -> 0f
        }

        // Jitters the anchor by up to the base ranges. For example, a top-right anchor x of 600
        // with baseX 150 gives an x in [450, 750).
        val final = Point(
            jitterX(
                sourceX, baseX
            ).toInt(), jitterY(
                sourceY, baseY
            ).toInt()
        )
        return final
    }

    fun jitterY(f: Float, i: Int): Float {
        // Returns f plus an offset in [-i, i). i must be positive, because nextInt throws on an
        // empty range.
        return Random.nextInt(-i, i) + f
    }

    fun jitterX(f: Float, i: Int): Float {
        return Random.nextInt(-i, i) + f
    }

    /**
     * 对手分批移动到各自的目标区域
     */
    fun moveOpponents() {
        // Runs beside the round. It starts moving after one second, then moves a second wave one
        // second later, then reshuffles part of the wrong players one second after that.
        lifecycleScope.launch {
            delay(1000L)
            // For example, 5 wrong players split 2 and 3. 10 right players split at (10 *
            // 0.7).toInt() = 7, so 7 move first and 3 later.
            val half = wrongPlayers.size / 2
            val wrongFirstHalf = wrongPlayers.subList(0, half)
            val wrongSecondHalf = wrongPlayers.subList(half, wrongPlayers.size)
            val size = rightPlayers.size
            val splitIndex = (size * 0.7).toInt()
            val rightFirstPart = rightPlayers.subList(0, splitIndex)
            val rightSecondPart = rightPlayers.subList(splitIndex, size)
            for (player in rightFirstPart) {
                // animateTo reads player.x and player.y as its start point, so they are updated
                // only after the call.
                animateTo(player, player.target!!)
                player.x = player.target!!.x
                player.y = player.target!!.y
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // The new params have no margins, so the margin position from addPlayer is dropped
                // and the animated properties alone place the view.
                player.view!!.layoutParams = params
            }
            for (player in wrongFirstHalf) {
                animateTo(player, player.target!!)
                player.x = player.target!!.x
                player.y = player.target!!.y
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                player.view!!.layoutParams = params
            }
            delay(1000L)
            for (player in rightSecondPart) {
                animateTo(player, player.target!!)
                player.x = player.target!!.x
                player.y = player.target!!.y
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                player.view!!.layoutParams = params
            }
            for (player in wrongSecondHalf) {
                animateTo(player, player.target!!)
                player.x = player.target!!.x
                player.y = player.target!!.y
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                player.view!!.layoutParams = params
            }
            delay(1000L)
            // 后半部分答错的对手再换到另一个错误区域
            val list = mutableListOf(0, 1, 2, 3)
            // Removes the area value itself, leaving the three wrong areas to choose from.
            list.remove(correctIndex)
            for (player in wrongSecondHalf) {
                val area = list[Random.nextInt(0, 3)]
                val point = randomPointIn(area)
                // A player moves again only when the new wrong area differs from the one eliminate
                // gave it. A player whose area matches stays put.
                if (area != player.area) {
                    player.target = point
                    animateTo(player, point)
                    player.x = player.target!!.x
                    player.y = player.target!!.y
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    player.view!!.layoutParams = params
                }
            }
        }
    }

    fun moveSelfTo(touchIndex: Int, touchEvent: MotionEvent) {
        val dragPacket = selfPlayer
        // The answer is judged by the tapped area from this moment on, not by where the animation
        // ends.
        selectedIndex = touchIndex

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The touch y is in window coordinates, so the container's screen top is subtracted to get
        // a margin-style y. The x is used as it is.
        var pickedY = touchEvent.y.toInt() - screenTopY
        var pickedX = touchEvent.x.toInt()
        when(selectedIndex){
            0 -> {
                pickedX = clampX(touchEvent,pickedX,topLeftRect)
                pickedY = clampY(touchEvent, pickedY,topLeftRect)
            }

            1 -> {
                pickedX = clampX(touchEvent,pickedX,topRightRect)
                pickedY = clampY(touchEvent, pickedY,topRightRect)
            }

            2 -> {
                pickedX = clampX(touchEvent,pickedX,bottomLeftRect)
                pickedY = clampY(touchEvent, pickedY,bottomLeftRect)
            }

            3 -> {
                pickedX = clampX(touchEvent,pickedX,bottomRightRect)
                pickedY = clampY(touchEvent, pickedY,bottomRightRect)
            }
        }
        // As in moveOpponents, the stored coordinates are the animation's start point, so they
        // change only after the call.
        animateTo(selfPlayer,Point(pickedX,pickedY))
        selfPlayer.x = pickedX
        selfPlayer.y = pickedY
        dragPacket.view!!.layoutParams = params
    }


    // 将Y坐标限制在区域内
    fun clampY(
        touchEvent: MotionEvent,
        pickedY: Int,
        movingViewRect: Rect
    ): Int {
        // Compares the raw touch y with the rect, but returns a container y. If the touch is near
        // both edges, the bottom rule wins because it is checked first.
        var targetY = pickedY

        when {
            // 靠近下边：避免被底部容器遮挡
            touchEvent.y.toInt() > movingViewRect.bottom - packetHeight - dpToPx(25.0) -> {
                // Keeps the packet 25 dp above the area's bottom edge. For example, with bottom
                // 800, screenTopY 100, packetHeight 195 and 25 dp as 75, a touch at 600 exceeds
                // 530, giving 800 - 100 - 195 - 75 = 430.
                targetY = movingViewRect.bottom - screenTopY - packetHeight - dpToPx(25.0)
            }

            // 靠近上边：避免被上排容器（或屏幕顶部）遮挡
            touchEvent.y.toInt() < movingViewRect.top + packetHeight -> {
                // Puts the packet's top on the area's top edge, in container coordinates.
                targetY = movingViewRect.top - screenTopY
            }

            else -> {
                // 位于中间区域：不限制，保持触摸点位置
                return pickedY
            }
        }
        return targetY
    }


    // 将X坐标限制在区域内
    fun clampX(
        touchEvent: MotionEvent,
        pickedX: Int,
        movingViewRect: Rect
    ): Int {
        // Works in the same x coordinates as the rect, with no offset applied. The right-edge rule
        // is checked first.
        var targetX = pickedX

        when {
            // 靠近右边：避免被右侧容器遮挡
            touchEvent.x.toInt() > movingViewRect.right - packetWidth -> {
                // For example, with left 540, right 1035 and packetWidth 150, a touch at 1000
                // exceeds 885 and is pinned to 885, while a touch at 600 is below 690 and snaps to
                // 540.
                targetX = movingViewRect.right - packetWidth
            }

            // 靠近左边：避免被左侧容器遮挡
            touchEvent.x.toInt() < movingViewRect.left + packetWidth -> {
                targetX = movingViewRect.left
            }

            else -> {
                // 中间区域：不限制
                return pickedX
            }
        }
        return targetX
    }

    private fun animateTo(
        player: Player,
        point: Point
    ) {
        // Both animators run from the stored coordinates to the target, so callers must update the
        // stored values only after this call.
        val animatorX =
            ObjectAnimator.ofFloat(player.view, StringCodec.decode(byteArrayOf(), byteArrayOf()), player.x.toFloat(), point.x.toFloat())
        val animatorY =
            ObjectAnimator.ofFloat(player.view, StringCodec.decode(byteArrayOf(), byteArrayOf()), player.y.toFloat(), point.y.toFloat())
        val animatorSet = AnimatorSet()
        // The user's avatar always moves in 600 ms. Opponents take a random 300 to 799 ms, so they
        // arrive at different times.
        val nextInt = Random.nextInt(300, 800)
        animatorSet.run {
            this.duration = if (player.isSelf) 600L else nextInt.toLong()
            this.playTogether(
                animatorX,animatorY
            )
            // Starts and returns at once. Callers do not wait for the move to finish.
            start()
        }

    }
}
