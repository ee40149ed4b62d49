/*
 * An immutable snapshot of the user, a flag, the current index and the items.
 */
package app.quiz

import app.welfare.task.TaskItem as QuizItem
import com.obrato.quiz2.net.Qz2FullUserBean

data class QuizState(
    val user: Qz2FullUserBean?,
    val flag: Boolean,
    val index: Int,
    val items: List<QuizItem>
)
