package app.quiz

import com.obrato.quiz2.net.Qz2FullUserBean

data class QuizState(
    val user: Qz2FullUserBean?,
    val flag: Boolean,
    val index: Int,
    val items: List<QuizItem>
)
