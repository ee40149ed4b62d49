package app.welfare.task

import app.config.AdLoader

/** The page behind the task reward choice: claims the task's gift, with the ad result when a video was watched. */
interface RewardCallback {
    fun collectCoin(taskId: Int, coinCount: Int, adResult: AdLoader.Result2)
}
