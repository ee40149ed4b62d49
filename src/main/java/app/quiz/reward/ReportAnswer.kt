package app.quiz.reward

import kotlinx.coroutines.CoroutineScope
import api.ApiClient

internal class ReportAnswer(private val correct: Boolean, private val count: Int?) {
    // Sends the answer report through the client's request runner; the result is discarded.
    suspend operator fun invoke(scope: CoroutineScope) {
        ApiClient.runRequest { ReportAnswerRequest(correct, count).invoke() }
    }
}
