/*
 * Fetches inspire tasks from the shared API service as a suspending call.
 */
package app.quiz.reward

import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2GetInspireTaskBean
import com.obrato.quiz2.net.Qz2GetInspireTaskParam
import api.ApiClient

internal class FetchInspireTasks(private val taskType: Int) {
    /**
     * Each invoke wraps the constructor's taskType in a new parameter object, so one instance
     * always asks for the same type.
     */
    suspend operator fun invoke(): Qz2ApiRes<List<Qz2GetInspireTaskBean>> = ApiClient.service.getInspireTasks(Qz2GetInspireTaskParam(taskType))
}
