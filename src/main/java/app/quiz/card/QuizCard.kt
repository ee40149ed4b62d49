/*
 * Immutable holder for one card's score, flag, ratio, title and answers.
 */
package app.quiz.card

data class QuizCard(
    val score: Int,
    val enabled: Boolean,
    val ratio: Float,
    val title: String,
    val answers: List<TaskItemDisplay>
)
