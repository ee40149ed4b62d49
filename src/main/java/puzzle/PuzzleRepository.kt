/*
 * Keeps a fixed list of word and image-resource pairs plus a persisted question index in an MMKV
 * store, which also serves as this provider's SharedPreferences. currentPuzzle rebuilds the round
 * at the stored index, and nextPuzzle first advances and saves the index. Each build blanks one of
 * the word's first four letters at random and hides that letter among 20 other random characters.
 */
package puzzle

import android.app.Application
import android.content.SharedPreferences
import app.base.RandomChars
import app.crypto.StringCodec as ByteStrings
import prefs.PreferenceProvider
import prefs.preference as intPref
import quariLio.AppBootstrap
import com.obrato.quiz2.R
import com.tencent.mmkv.MMKV
import kotlin.random.Random

/**
 * 题库仓库。
 * 负责固定题库存储、题目索引推进和拼图状态构建。
 */
object PuzzleRepository : PreferenceProvider {
    private val context: Application by lazy { AppBootstrap.application() }
    /**
     * MMKV is initialized with the application context before the named store is opened, so the
     * first read of mmkv, index or preferences triggers both.
     */
    val mmkv by lazy {
        MMKV.initialize(context)
        MMKV.mmkvWithID(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }
    override fun edit(): SharedPreferences.Editor = mmkv
    override fun preferences(): SharedPreferences = mmkv
    /**
     * The index is saved in the MMKV store and starts at 0 when nothing has been stored.
     */
    var index by intPref(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0)

    /**
     * 固定题库。
     */
    val pairs by lazy {
        listOf(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()) to R.mipmap.llL1l1,
        )
    }

    /**
     * 读取当前题目。
     */
    fun currentPuzzle(): PuzzleState = buildPuzzle(index)

    /**
     * 进入下一题并返回题目数据。
     */
    fun nextPuzzle(): PuzzleState {
        // This wraps around the list: with 3 pairs, index 2 becomes 0, and with the single current
        // pair it always stays 0.
        index = (index + 1) % pairs.size
        return buildPuzzle(index)
    }

    /**
     * 构建指定题目；生成 20 个随机候选字符并追加正确答案。
     */
    fun buildPuzzle(index: Int): PuzzleState {
        // The modulo keeps a stored index beyond the list size in range.
        val pair = pairs[index % pairs.size]
        // The blank position falls in 0..3, so each word needs at least four characters or the
        // lookup below throws.
        val answerIndex = Random.nextInt(0, 4)
        // Only the chosen position becomes an empty string, and the list is as long as the word.
        val letters = pair.first.toCharArray().mapIndexed { current, char ->
            if (current == answerIndex) "" else char.toString()
        }
        val answer = pair.first[answerIndex].toString()
        // This yields 21 shuffled one-character strings, which is the count validate expects.
        val choices = (RandomChars.randomCharsExcluding(20, answer) + answer)
            .toList()
            .map { it.toString() }
            .toMutableList()
            .apply { shuffle() }
        return PuzzleState(pair.second, letters, answerIndex, answer, choices)
    }
}
