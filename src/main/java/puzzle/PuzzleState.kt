/*
 * Holds one round of the puzzle and checks that it has the shape buildPuzzle produces. validate
 * runs its checks in order: exactly four letters, a blank in 0..3, a non-blank answer, and 21
 * choices that include the answer. The first check that fails logs a tag and a message, with the
 * bad value appended in all but the last check, and returns false.
 */
package puzzle

import app.base.AppLog as AppLogger
import app.crypto.StringCodec as ByteStrings

/**
 * 拼图状态。
 * 用于描述当前题目的图片、字母、正确答案和候选项。
 */
data class PuzzleState(
    /** 当前题目使用的图片资源 ID。 */
    val imageRes: Int,
    /** 拼图格子中的字母列表。 */
    val letters: List<String>,
    /** 需要填写字母的空位索引。 */
    val blankIndex: Int,
    /** 当前空位对应的正确字母。 */
    val answer: String,
    /** 玩家可选择的字母候选项。 */
    val choices: List<String>
) {
    /**
     * 校验题目数据是否完整，不合法时记录日志并返回 false。
     */
    fun validate(): Boolean {
        // The letters list follows the word's length, so a word of five or more letters fails
        // here.
        if (letters.size != 4) {
            AppLogger.logMessage(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) + letters.size
            )
            return false
        }
        if (blankIndex !in 0..3) {
            AppLogger.logMessage(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) + blankIndex
            )
            return false
        }
        // isBlank also rejects an answer made only of whitespace.
        if (answer.isBlank()) {
            AppLogger.logMessage(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) + answer
            )
            return false
        }
        // 21 is the 20 random characters plus the correct answer.
        if (choices.size != 21) {
            AppLogger.logMessage(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) + choices.size
            )
            return false
        }
        // This is checked last, so a failure here means the list already has the right size but
        // lacks the answer.
        if (!choices.contains(answer)) {
            AppLogger.logMessage(
                ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
            )
            return false
        }
        return true
    }
}
