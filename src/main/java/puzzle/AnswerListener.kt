package puzzle

// The picture question page as its option cells see it: a tapped character is offered as the answer.
interface AnswerListener {
    fun onOptionClicked(option: String)

    fun onOptionSelected(option: String) = onOptionClicked(option)
}
