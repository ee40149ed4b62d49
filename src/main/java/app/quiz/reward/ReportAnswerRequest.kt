/*
 * Reports an answer's correctness and optional count to the API service; ReportAnswer runs it
 * through ApiClient.runRequest.
 */
package app.quiz.reward

import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2ReportAnswerBean
import com.obrato.quiz2.net.Qz2ReportAnswerParam
import api.ApiClient

internal class ReportAnswerRequest(private val correct: Boolean, private val count: Int?) {
    suspend operator fun invoke(): Qz2ApiRes<Qz2ReportAnswerBean> =
        ApiClient.service.reportAnswer(Qz2ReportAnswerParam.create(null, correct, count))
}
