package app.inspire

import android.view.View

/** A page that hosts quiz pages: it learns the current page and the user's data changes, and gives its root view. */
interface QuizPageCallback {
    fun setCurrentPage(position: Int)

    fun getContainerView(): View

    fun onUserDataChanged()

    fun logState(isNight: Boolean)

    /** A quiz card was answered right (QuizPageListener tells it before the result). */
    fun onAnswerCorrect() {}

    /** A quiz card was answered, right or not. */
    fun onAnswerResult(isCorrect: Boolean) {}
}
