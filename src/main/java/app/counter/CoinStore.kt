/*
 * Keeps a singleton MMKV store that counts loaded items and success streaks, and picks which of
 * two sources supplies the next item. The counters persist through preference delegates, which
 * reach the store through editor() and preferences(). checkAndLoad either reloads the current item
 * or advances through tickSuspend, which draws from PuzzleRepository when the count is a multiple
 * of defaultInterval and from QuestionStore otherwise.
 */
package app.counter

import android.app.Application
import android.content.SharedPreferences
import app.crypto.StringCodec as ByteStrings
import app.quiz.store.QuestionStore
import quariLio.AppBootstrap
import com.tencent.mmkv.MMKV
import prefs.PreferenceDelegates
import prefs.PreferenceProvider
import puzzle.PuzzleRepository

/**
 * 腾讯MMKV存储实现
 */
object CoinStore : PreferenceProvider {
    @JvmField
    val TAG: String = ByteStrings.decode(byteArrayOf(), byteArrayOf())

    private val contextLazy = lazy { AppBootstrap.application }
    private val context: Application
        get() = contextLazy.value

    /// 使用 Lazy 实现线程安全的单例
    private val storeLazy = lazy {
        context.let {
            // MMKV.initialize must run before mmkvWithID; the lazy runs both once, on first access
            // to store.
            MMKV.initialize(it)
            MMKV.mmkvWithID(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        }
    }
    val store: MMKV
        get() = storeLazy.value

    /// 加载计数
    var interval: Int by PreferenceDelegates.preference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 1)

    /// 记录加载点
    var checkpoint: Int by PreferenceDelegates.preference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), -1)

    /// 累计命中次数
    var failureCount: Int by PreferenceDelegates.preference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0)


    /// 连续成功次数
    var successCount: Int by PreferenceDelegates.preference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0)

    /// 上次中断前的连续成功次数
    var lastSaved: Int by PreferenceDelegates.preference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0)

    /// 间隔基数，计数为其倍数时改用另一数据源
    var defaultInterval = 10

    // 更新连续成功计数
    fun updateStreak(hit: Boolean) {
        if (hit) {
            // A hit raises both counters; a miss goes to resetStreak instead.
            failureCount++
            successCount++
        } else {
            resetStreak()
        }
    }

    // 重置连续次数
    // 当用户在挑战连续的过程中失败的处理逻辑
    fun resetStreak() {
        // The streak is kept in lastSaved so restoreSuccessCount can bring it back.
        lastSaved = successCount
        successCount = 0
    }

    /// 加载下一条数据，成功后推进计数
    suspend fun tickSuspend(): Any? {
        // With defaultInterval 10 and interval 9, the next count (10) is a multiple, so a puzzle
        // is fetched, and interval becomes 10 only if it is non-null.
        val nextData = if (isMultipleOfInterval(interval + 1)) {
            PuzzleRepository.nextPuzzle()
        } else {
            QuestionStore.takeNextQuestion()
        }
        // 仅在数据填充成功时才推进累积次数
        if (nextData != null) {
            interval++
        }
        return nextData
    }

    /// 检测加载数据
    private suspend fun suspendLoad(): Any? {
        // 计数为间隔倍数时取拼题数据，否则取题目数据
        return if (isMultipleOfInterval(interval)) {
            PuzzleRepository.currentPuzzle()
        } else {
            QuestionStore.getCurrentQuestion()
        }
    }

    suspend fun checkAndLoad(): Any? {
        // On a first run, interval is 1 and checkpoint defaults to -1, so the current item is
        // reloaded without advancing until syncCheckpoint sets checkpoint to 1.
        if (interval == 1 && checkpoint != interval) {
            return suspendLoad()
        }

        return tickSuspend()
    }

    fun isMultipleOfInterval(other: Int): Boolean {
        // A zero check on defaultInterval avoids division by zero, and a count of 0 never counts
        // as a multiple.
        return other != 0 && defaultInterval != 0 && other % defaultInterval == 0
    }

    fun syncCheckpoint() {
        checkpoint = interval
    }

    fun restoreSuccessCount() {
        successCount = lastSaved
    }

    fun readTotalCount(): Int {
        return interval
    }

    fun readSuccessCount(): Int {
        return successCount
    }

    fun readFailureCount(): Int {
        return failureCount
    }

    /**
     * MMKV implements both SharedPreferences and its Editor, so the store serves both roles.
     */
    override fun editor(): SharedPreferences.Editor {
        return store
    }

    override fun preferences(): SharedPreferences {
        return store
    }

}
