package app.counter

// The question tab as its question pages see it: an answer is reported to it, and it says whether a question is
// read aloud (the voice switch of the settings). The pages name both in several ways.
interface ParentCallbackLike {
    fun onVisibleChanged(isVisible: Boolean)

    fun isAdReady(): Boolean

    fun setAnswerResult(isCorrect: Boolean) = onVisibleChanged(isCorrect)

    fun onAnswerResult(isCorrect: Boolean) = onVisibleChanged(isCorrect)

    fun canLoadTopic(): Boolean = isAdReady()

    val autoPlayTts: Boolean get() = isAdReady()
}
