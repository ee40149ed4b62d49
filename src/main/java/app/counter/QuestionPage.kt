package app.counter

// A question page of the question tab: it shows the item handed in, starts the same question again, shows the counts.
interface QuestionPage {
    fun bindData(data: Map<String, Any>)

    fun onReset()

    fun updateStats(stats: Map<String, Any>)
}
