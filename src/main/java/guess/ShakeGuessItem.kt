package guess

// One riddle of the shake-guess list: the riddle, its answer, its kind, and whether the answer is shown yet.
data class ShakeGuessItem(
    val content: String,
    val answer: String,
    val type: String,
    var isAnswerVisible: Boolean = false
)
