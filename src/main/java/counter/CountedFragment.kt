package counter

import app.counter.QuestionPage

// The picture page's names for the members of a question page.
interface CountedFragment : QuestionPage {
    fun showQuestion(状态: Map<String, Any>)

    fun refreshOptions()

    fun updateStatus(状态: Map<String, Any>)

    override fun bindData(data: Map<String, Any>) = showQuestion(data)

    override fun onReset() = refreshOptions()

    override fun updateStats(stats: Map<String, Any>) = updateStatus(stats)
}
