/*
 * Wraps one task bean from the network and derives its display text, progress and state, using 0
 * for each null numeric field it reads. The raw doneFlag drives isDone (1), isCompleted (2),
 * isRejected (3), the zero-limit progress case and getState. The aliases at the end expose the
 * same values under other names.
 */
package app.welfare.task

import android.text.SpannableString
import app.base.DecimalFormatter as NumberFormatter
import app.text.SpanHelper
import com.obrato.quiz2.net.Qz2TaskItemBean

/**
 * 单项任务业务对象
 */
data class TaskItem(val item: Qz2TaskItemBean) {
    // 标题渲染：标题中出现的上限值会被高亮
    fun buildTitle(): CharSequence {
        val title = SpannableString.valueOf(item.taskName ?: "")
        // A null limit becomes "0", so any title containing the digit 0 gets highlighted.
        val limitText = (item.limitValue ?: 0).toString()
        if (title.contains(limitText)) {
            // The same SpannableString passed here is the one returned, so whatever highlightText
            // sets on it reaches the caller.
            SpanHelper.highlightText(title, limitText, -45236)
        }
        return title
    }

    /**
     * 计算进度百分比
     */
    fun progressPercent(): Int {
        val completionValue = item.completionValue ?: 0
        val limitValue = item.limitValue ?: 0
        // Integer math truncates and is not capped: 3 of 5 gives 60, and 7 of 5 gives 140. With no
        // positive limit, only a rejected task (doneFlag 3) reads 0, and every other flag reads
        // 100.
        return if (limitValue > 0) (completionValue * 100 / limitValue) else {
            if (item.doneFlag != 3) {
                100
            } else {
                0
            }
        }
    }

    /**
     * 是否已完成
     */
    fun isDone(): Boolean {
        return item.doneFlag == 1
    }

    /**
     * 奖励值除以 1000 后转成易读文本
     */
    fun formatGiftValue(): String {
        val giftValue = item.giftValue ?: 0
        val formatter = NumberFormatter
        // Float division keeps the fraction, so 1500 becomes 1.5f before formatting.
        val fValue = (giftValue / 1000f)
        return formatter.formatFloatPlain(fValue)
    }

    fun getTaskId(): Int {
        return item.id ?: 0
    }

    fun getTaskType(): Int {
        return item.taskType ?: 0
    }

    fun isCompleted(): Boolean {
        return item.doneFlag == 2
    }

    fun isRejected(): Boolean {
        return item.doneFlag == 3
    }

    fun getGiftLabel(): String {
        return formatGiftValue() + ""
    }

    fun getProgressText(): String {
        return "${item.completionValue ?: 0}/${item.limitValue ?: 0}"
    }

    // The check-in tab's reward item reads the task under these names: its title, progress, reward and id, and its
    // state 0 not reached, 1 claimable, 2 claimed (doneFlag 3, 2 and 1).
    fun getLabel(): CharSequence = buildTitle()

    fun getProgress(): Int = progressPercent()

    fun getReward(): String = formatGiftValue()

    fun getId(): Int = getTaskId()

    /**
     * A rejected task and any unknown flag both fall through to state 0.
     */
    fun getState(): Int = when (item.doneFlag) {
        2 -> 1
        1 -> 2
        else -> 0
    }

    val index: Int get() = getId()

    val status: Int get() = getState()
}
