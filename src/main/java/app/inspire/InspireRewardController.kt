package app.inspire

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.config.AdLoader
import app.counter.MmkvCounterStore
import app.crypto.StringCodec as ByteStrings
import api.ApiClient
import app.quiz.reward.RewardRepository
import app.text.intOrZero
import com.obrato.quiz2.net.Qz2GetInspireTaskParam
import com.obrato.quiz2.ui.pk.Qz2VideoRewardPreviewDialog
import com.obrato.quiz2.ui.video.Qz2VideoNewerGuideDialog
import com.obrato.widget.CircleProgress
import kotlinx.coroutines.launch

/**
 * 视频任务的鼓励奖励逻辑。
 *
 * 进度达 [MAX_PROGRESS] 时弹出奖励预览弹窗；提供新手奖励任务查询与积分查询。
 *
 * @param counterView 进度文本控件
 * @param circleProgress 环形进度条
 * @param source 传给奖励预览弹窗的来源标识
 */
class InspireRewardController(
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val counterView: TextView,
    private val circleProgress: CircleProgress,
    private val source: String = "",
) {

    var completedCount = 0

    private val taskIds = mutableListOf<Int>()

    fun updateProgressBar() {
        circleProgress.setProgressAnimated(completedCount.toFloat() / MAX_PROGRESS, true)
    }

    // Endless mode's names: an answer moves the ring (a right one advances it); after the reward video of the ring's
    // reward, the claim and the ring started over.
    fun updateProgressBar(correct: Boolean) = advance(correct)

    suspend fun resolve(result: AdLoader.Result2) = queryPointB(result)

    fun proceedAfterUnlock() = reset()

    // The video page's names: an answer's result moves the ring; the ring's full reward is claimed with type 99980.
    fun setBonus(correct: Boolean) = advance(correct)

    suspend fun claimReward(result: AdLoader.Result2) = queryPointA(result)

    /** 重置进度 */
    fun reset() {
        completedCount = 0
        counterView.text = ByteStrings.decode(byteArrayOf(), byteArrayOf()) + completedCount +
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        updateProgressBar()
    }

    /** [autoRequery]=true 时进度加一；进度达到 [MAX_PROGRESS] 时清零并弹出奖励预览弹窗。 */
    fun advance(autoRequery: Boolean) {
        if (autoRequery) increment()

        if (completedCount >= MAX_PROGRESS) {
            completedCount = 0
            lifecycleOwner.lifecycleScope.launch {
                if (MmkvCounterStore.shouldShow(false)) {
                    Qz2VideoRewardPreviewDialog.showRewardPreview(fragmentManager, source)
                } else {
                    Qz2VideoRewardPreviewDialog.showRewardNotice(fragmentManager, source)
                }
            }
        }
    }

    fun increment() {
        completedCount += 1
        counterView.text = ByteStrings.decode(byteArrayOf(), byteArrayOf()) + completedCount +
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
        updateProgressBar()
    }

    /** 拉取任务 id 列表，不少于 2 条时打开新手指引弹窗 */
    fun showNewerGuide() {
        lifecycleOwner.lifecycleScope.launch {
            val idList = fetchTaskIds()
            if (idList.size >= 2) {
                Qz2VideoNewerGuideDialog().showFragment(fragmentManager)
            }
        }
    }

    /**
     * 查询新手奖励任务的 id 列表，替换本地列表。
     * @return 本次返回的 id 列表。
     */
    suspend fun fetchTaskIds(): List<Int> {
        taskIds.clear()
        val resp = ApiClient.execute {
            ApiClient.service().fetchNewerRewardTasks(Qz2GetInspireTaskParam.typeNewerReward)
        }
        val currentIds = resp?.data.orEmpty().map { it.id.intOrZero() }
        taskIds.addAll(currentIds)
        return currentIds
    }

    fun hasMultipleTasks(): Boolean = taskIds.size >= 2

    /** 按类型 99980 查询积分 */
    suspend fun queryPointA(taArround: AdLoader.Result2): Pair<Double, Double> {
        return RewardRepository.queryPoints(taArround, 99980, 0, 0)
    }

    /** 以首个任务 id 查询积分 */
    suspend fun queryFirstTaskPoint(taArround: AdLoader.Result2): Pair<Double, Double> {
        return RewardRepository.queryPoints(taArround, 1, taskIds.first())
    }

    /** 按类型 99997 查询积分 */
    suspend fun queryPointB(taArround: AdLoader.Result2): Pair<Double, Double> {
        return RewardRepository.queryPoints(taArround, 99997, 0, 0)
    }

    companion object {
        /** 达到此数量时弹出奖励预览激励弹窗 */
        private const val MAX_PROGRESS = 4
    }
}
