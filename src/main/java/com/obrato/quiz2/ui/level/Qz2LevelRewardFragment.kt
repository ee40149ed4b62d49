/*
 * Hosts the level-reward page: a prize wheel, a list of task items, a level and reward header, and
 * a withdraw button. A tap on the wheel first checks the draw count in RewardRepository. When
 * draws remain, it pulls a lottery result while the wheel and an icon spin, then stops the wheel
 * on the returned slot and shows the result dialog. tryWithdraw checks a chain of preconditions
 * before it opens the preview dialog. requestLottery is public and fetches a level gift, and it
 * can also submit a withdrawal. renderData fills the header and the list from the QuizCard, while
 * the draw count comes from RewardRepository.
 */
package com.obrato.quiz2.ui.level

import app.account.UserRepository
import app.anim.PulseAnimator
import app.base.ActivityNavigator
import app.base.LogHelper
import app.base.DecimalFormatter as NumberFormatter
import app.fragment.FragmentHost
import app.lifecycle.LifecycleScopeUtil
import app.quiz.card.CardRenderer
import app.quiz.card.TaskItemDisplay
import app.quiz.card.QuizCard
import app.quiz.reward.RewardRepository
import app.crypto.StringCodec
import app.ads.model.AdSettings
import app.text.DisplayUtils
import app.text.TimeUtils
import app.tracking.Analytics
import app.ui.ViewUtils
import app.empty.EmptyStateView
import app.ui.binding.PageBuilder as AdapterFactory
import com.gyf.immersionbar.ImmersionBar
import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentLevelRewardBinding
import com.obrato.quiz2.ui.withdraw.WithdrawCoordinator
import com.obrato.quiz2.ui.withdraw.WithdrawRepository
import com.solroto.base.stateful.StatefulFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch

class Qz2LevelRewardFragment : StatefulFragment<Qz2LevelRewardViewModel, Qz2FragmentLevelRewardBinding, QuizCard>() {
    /**
     * Stays true until the first onResume, so that resume skips onAdShown; onViewCreated has
     * already called it with currentAd.
     */
    private var firstResume = true
    /**
     * Built on first access, which happens in onViewCreated when it is attached to the
     * RecyclerView; TaskItemDisplay rows use Qz2LevelRewardBinder, and an EmptyStateView is shown
     * when the list is empty.
     */
    private val adapter by lazy {
        AdapterFactory.createAdapter(this) {
            register(TaskItemDisplay::class.java, Qz2LevelRewardBinder(), null)
            setEmptyView(EmptyStateView.create(requireContext(), StringCodec.decode(byteArrayOf(), byteArrayOf()), R.mipmap.ic_empty))
        }
    }
    /**
     * Holds the running rotation so that a new start can cancel the previous one first.
     */
    private var currentAnimator: Animator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fontPath = StringCodec.decode(byteArrayOf(), byteArrayOf())
        val typeface = Typeface.createFromAsset(requireContext().assets, fontPath)
        binding.tvLevel.typeface = typeface

        val fontPath2 = StringCodec.decode(byteArrayOf(), byteArrayOf())
        val typeface2 = Typeface.createFromAsset(requireContext().assets, fontPath2)
        binding.tvReward.typeface = typeface2

        val rv = binding.rv
        rv.isNestedScrollingEnabled = false
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        // Adds a 10 dp gap between rows; colour 0 is fully transparent ARGB, so the gap is spacing
        // only.
        val rand = HorizontalDividerItemDecoration.Builder(requireContext())
            .size(DisplayUtils.dpToPx(10))
            .color(0)
            .build()
        rv.addItemDecoration(rand)

        // Debounced, so a fast double tap does not run the withdraw checks twice.
        ViewUtils.setOnDebouncedClickListener(binding.groupWithdraw) {
            tryWithdraw()
        }

        val luckGame = binding.luckGame
        // The preview bitmaps are sized to the wheel's cell size; the lambda runs when the wheel
        // is tapped.
        luckGame.setup(CardRenderer.createPreviewBitmaps(requireContext(), binding.luckGame.computeCellSize())) {
            // 检查是否可以转动
            if (binding.luckGame.finished) {
                return@setup
            }
            Analytics.logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // Tied to the view lifecycle, so the draw coroutine stops when the view is destroyed.
            LifecycleScopeUtil.lifecycleScopeOf(byteArrayOf(), byteArrayOf(), viewLifecycleOwner, viewLifecycleOwner).launch {
                val lotteryCount = RewardRepository.lotteryCount

                // 如果没有抽奖次数，显示无法抽奖对话框
                if (lotteryCount <= 0) {
                    // 从 ViewModel 获取任务列表
                    val quizData = viewModel.data.value?.data
                    val tasks = quizData?.answers ?: emptyList()
                    // The remaining amount comes only from a cash-gift task whose doneFlagValue is
                    // 3; if no such task exists, the dialog gets 0.
                    val cashGiftTask = tasks.firstOrNull { it.isCashGift && it.doneFlagValue == 3 }
                    val remainingAmount = cashGiftTask?.remainingCount ?: 0
                    Qz2CannotChouJiangDialog.show(FragmentHost.managerOf(this@Qz2LevelRewardFragment), remainingAmount)
                    return@launch
                }
                
                // 停止脉冲动画
                cancelGroupAnimation()
                
                // 开始旋转动画
                startRotateAnimation()
                binding.luckGame.startSpin()
                
                // 调用抽奖接口并确保至少停留5秒
                val result = TimeUtils.runAtLeast(5000L) {
                    RewardRepository.fetchLevelLottery()
                }

                // 无论结果如何都转动到目标位置，默认为 8
                val targetIndex = result?.raffleType ?: 8

                // Runs once the wheel has stopped: the pulse restarts and the rotation ends
                // whether or not the draw succeeded.
                binding.luckGame.spinTo(targetIndex) {
                    animateGroupIn()
                    stopRotateAnimation()
                    val leftNum = result?.surplusRraffleNum

                    if (result != null) {
                        // 更新抽奖次数
                        if (leftNum != null) {
                            // The new count is stored in the repository; renderData reads it from
                            // there the next time it runs.
                            RewardRepository.updateLotteryCount(leftNum.toInt())
                        }
                        
                        // 显示抽奖结果对话框
                        Qz2ChouJiangRewardDialog.show(requireActivity().supportFragmentManager, result)
                        onAdShown(AdSettings.defaultAd())
                    } else {
                        LogHelper.showHint()
                    }
                }
            }
        }
        // Starts the idle pulse. The first ad call here uses currentAd, while later calls use
        // defaultAd.
        animateGroupIn()
        onAdShown(AdSettings.currentAd())
    }

    /**
     * 尝试提现 - 如果满足条件则显示提现对话框
     */
    private fun tryWithdraw() {
        Analytics.logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        val quizData = viewModel.data.value?.data
        // Missing data gives a score of 0, so it fails the 1000 check below.
        val score = quizData?.ratio ?: 0f

        // 检查分数是否足够提现（1000分）
        if (score < 1000f) {
            LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        
        // 检查是否已登录且有昵称
        if (!UserRepository.hasNickName()) {
            LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            ActivityNavigator.startLoginActivity(requireContext())
            return
        }
        
        // 检查是否已实名认证
        if (!UserRepository.isRealNameVerified) {
            LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            ActivityNavigator.startBindAlipay(requireContext())
            return
        }
        
        // 显示提现预览对话框
        Qz2LevelRewardWithdrawPreviewDialog.show(FragmentHost.managerOf(this))
    }
    
    /**
     * Makes both bars transparent (colour 0), with dark status-bar text and light navigation
     * icons.
     */
    override fun setStatusBar(statusBar: ImmersionBar?) {
        statusBar?.statusBarDarkFont(true)?.apply {
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
        }?.navigationBarDarkIcon(false)?.init()
    }

    /**
     * 开始旋转动画
     */
    private fun startRotateAnimation() {
        // 停止之前的动画（如果有）
        currentAnimator?.cancel()
        
        // Turns the icon through 0 to 360 once a second, at constant speed and without end, until
        // it is cancelled.
        val rotateAnimator = ObjectAnimator.ofFloat(binding.ivChouJiang2, StringCodec.decode(byteArrayOf(), byteArrayOf()), 0f, 360f)
        rotateAnimator.duration = 1000
        rotateAnimator.repeatCount = ObjectAnimator.INFINITE
        rotateAnimator.repeatMode = ObjectAnimator.RESTART
        rotateAnimator.interpolator = LinearInterpolator()
        
        // 设置动画监听器，确保在动画结束时恢复原始位置
        rotateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            
            // Android also calls onAnimationEnd after cancel, so stopRotateAnimation puts the icon
            // back upright.
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束时重置旋转角度
                binding.ivChouJiang2.rotation = 0f
            }
            
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        
        rotateAnimator.start()
        currentAnimator = rotateAnimator
    }
    
    /**
     * 停止旋转动画
     */
    private fun stopRotateAnimation() {
        // Keeps the reference; cancelling an animator that is already cancelled does nothing, so a
        // later start is unaffected.
        currentAnimator?.cancel()
    }

    /**
     * 开始组动画效果：微微动画
     */
    private fun animateGroupIn() {
        // 使用封装的脉冲动画方法
        PulseAnimator.pulse(binding.groupChouJiang, 500L, 1.0f, 0.92f)
    }

    /**
     * 停止当前的动画
     */
    private fun cancelGroupAnimation() {
        // 使用封装的方法停止动画
        PulseAnimator.stopAnimation(binding.groupChouJiang)
    }

    override fun onResume() {
        super.onResume()

        if (firstResume) {
            firstResume = false
        } else {
            // From the second resume on, for example on return from a dialog's activity or from
            // login, it calls onAdShown with defaultAd.
            onAdShown(AdSettings.defaultAd())
        }
        // Runs once, before the next draw, when the wheel has a size. Only then is computeCellSize
        // meaningful for sizing the group square and showing it.
        binding.luckGame.doOnPreDraw {
            binding.groupChouJiang.isVisible = true
            CardRenderer.setSquareSize(binding.groupChouJiang, binding.luckGame.computeCellSize())
        }
    }
    
    /**
     * 请求关卡奖励；type 不为空时在奖励到账后发起提现
     */
    fun requestLottery(levelId: Int, type: Int?, enable2Mode: Boolean) {
        LifecycleScopeUtil.lifecycleScopeOf(byteArrayOf(), byteArrayOf(), viewLifecycleOwner, viewLifecycleOwner).launch {
            // 检查用户是否已登录且已设置昵称
            if (type != null) {
                Analytics.logEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                if (!UserRepository.hasNickName()) {
                    LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    ActivityNavigator.startLoginActivity(requireContext())
                    return@launch
                }
            } else {
                // This looks at the first task only, with no isCashGift filter. If that task has a
                // withdraw id and its flag is not 1, the request stops, and it also stops when
                // there are no tasks.
                val tasks = viewModel.data.value?.data?.answers ?: emptyList()
                val cashGiftTask = tasks.firstOrNull() ?: return@launch
                val statusCode = cashGiftTask.doneFlagValue
                val code = 1
                if (cashGiftTask.withdrawIdOrNull != null && statusCode != code) {
                    LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    return@launch
                }
            }
            
            // 显示加载动画
            showLoading()
            
            // A null response becomes 0.0, which the branches below treat as failure.
            val surplusRewards = if (type == null) {
                RewardRepository.fetchGiftValueByType(levelId, 13)
            } else {
                RewardRepository.fetchGiftValueByType(levelId, 12)
            } ?: 0.0

            if (type == null) {
                if (surplusRewards > 0) {
                    if (enable2Mode) {
                        // Adds the whole-number part of the amount, so 12.7 is shown as 12.
                        LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()) + surplusRewards.toInt())
                    } else {
                        LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }
                    onAdShown(AdSettings.defaultAd())
                } else {
                    LogHelper.showHint()
                }
                // Loading is hidden before the early return. Returns that happen before
                // showLoading need no dismiss.
                dismissLoading()
                return@launch
            }
            if (surplusRewards > 0) {
                // 发起提现请求
                val reward = WithdrawRepository.submitWithdraw(amount = type, forceSubmit = true)
                // 使用提现协调器处理响应
                WithdrawCoordinator.handleWithdrawResult(
                    withdrawId = type,
                    source = NumberFormatter.formatDouble(surplusRewards),
                    checkResult = reward,
                    forced = true,
                    fromReward = false
                )
                onAdShown(AdSettings.defaultAd())
            } else {
                LogHelper.showHint()
            }
            // 无论成功或失败，都隐藏加载动画
            dismissLoading()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the pulse so it does not keep running on a destroyed view.
        cancelGroupAnimation()
    }

    /**
     * 显示关卡信息
     */
    override fun renderData(data: QuizCard?) {
        // A null card leaves the views as they were.
        if (data == null) {
            return
        }
        val score = data.score
        binding.tvLevel.text = StringCodec.decode(byteArrayOf(), byteArrayOf()) + score

        binding.tvReward.text = "${data.title}"
        adapter.setList(data.answers)

        // The count comes from RewardRepository, not from the card, so it reflects the last
        // updateLotteryCount.
        val count = RewardRepository.lotteryCount
        binding.tvChouJiangCount.text = count.toString() + StringCodec.decode(byteArrayOf(), byteArrayOf())
    }
}
