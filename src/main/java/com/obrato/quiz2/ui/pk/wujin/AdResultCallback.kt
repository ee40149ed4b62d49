/*
 * Handles an ad result: logs a page view, then in the activity's lifecycle scope fetches gift
 * values for the first cached inspire task, resets the withdraw view and replaces the activity's
 * task list from the server. It then reloads tasks, right away or, when a reward is claimable,
 * from the shown dialog's callback.
 */
package com.obrato.quiz2.ui.pk.wujin

import androidx.lifecycle.lifecycleScope
import api.ApiClient
import quariLio.AppBootstrap
import app.config.AdLoader
import app.config.DialogHelper
import app.crypto.StringCodec
import app.quiz.reward.RewardRepository
import app.tracking.Analytics
import com.obrato.quiz2.net.Qz2GetInspireTaskParam
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdResultCallback(private val activity: WujinModeActivity) : (AdLoader.Result2) -> Unit {
    override fun invoke(res: AdLoader.Result2) {
        Analytics.logPageView(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        activity.lifecycleScope.launch {
            // Null when inspireTasks is null or empty, so fetchGiftValues then gets no task id.
            val taskId = activity.inspireTasks?.firstOrNull()?.id
            RewardRepository.fetchGiftValues(res, 1, taskId = taskId)
            activity.withdrawView_reset()

            val response = ApiClient.request {
                val params = Qz2GetInspireTaskParam.typeNewerReward
                ApiClient.getService().getInspireTasks(params)
            }
            val tasks = response?.data
            // A failed request or missing data stores an empty list, not null, so later reads see
            // no tasks.
            activity.inspireTasks = tasks ?: emptyList()

            if (RewardRepository.isClaimable()) {
                DialogHelper.instance.show(activity, AppBootstrap.config.getDialogTitle(), {
                    // Short pause before the activity continues
                    activity.lifecycleScope.launch {
                        delay(300)
                        activity.fetchInspireTasks()
                    }
                })
            } else {
                activity.fetchInspireTasks()
            }
        }
    }
}
