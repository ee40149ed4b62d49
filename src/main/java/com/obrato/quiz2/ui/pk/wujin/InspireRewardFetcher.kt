/*
 * Suspending call that requests inspire tasks with the newer-reward task type and hands the API's
 * wrapped list response straight back to the caller.
 */
package com.obrato.quiz2.ui.pk.wujin

import api.ApiClient
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2GetInspireTaskBean
import com.obrato.quiz2.net.Qz2GetInspireTaskParam

internal class InspireRewardFetcher {
    suspend operator fun invoke(): Qz2ApiRes<List<Qz2GetInspireTaskBean>> {
        val qz2GetInspireTaskParam: Qz2GetInspireTaskParam = Qz2GetInspireTaskParam.typeNewerReward
        return ApiClient.service.getInspireTasks(qz2GetInspireTaskParam)
    }
}
