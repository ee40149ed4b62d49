/*
 * Returns the raw API response for the newer-reward task type without unwrapping or checking it.
 */
package com.obrato.quiz2.ui.pk

import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2GetInspireTaskBean
import com.obrato.quiz2.net.Qz2GetInspireTaskParam
import api.ApiClient

/** 请求新手任务 */
internal class NewerTasksFetcher {
    suspend operator fun invoke(): Qz2ApiRes<List<Qz2GetInspireTaskBean>> {
        return ApiClient.service.getInspireTasks(Qz2GetInspireTaskParam.typeNewerReward)
    }
}
