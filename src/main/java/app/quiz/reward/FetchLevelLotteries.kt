/*
 * Fetches level lottery entries from the shared API service as a suspending callable object.
 */
package app.quiz.reward

import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2LevelLotteryBean
import api.ApiClient

internal class FetchLevelLotteries {
    suspend operator fun invoke(): Qz2ApiRes<List<Qz2LevelLotteryBean>> = ApiClient.service.levelLottery()
}
