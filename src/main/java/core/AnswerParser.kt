package core

/** The answer zone of a question's answer letter: a, b, c and d are the zones 0 to 3 (reading order). */
object AnswerParser {
    fun parseIndex(answer: String?): Int = answer?.firstOrNull()?.minus('a') ?: 0
}
