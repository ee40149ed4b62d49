package counter

// The question tab as the wrong-answer dialog sees it: a retry paid by an ad restores the streak and resets the
// question (onSuccess); closing goes on to the next question (reset).
interface CounterHost {
    fun onQuestionReady()

    fun onPageHide()

    fun onSuccess() = onQuestionReady()

    fun reset() = onPageHide()
}
