/*
 * Fetches the lottery count as a suspending call, typed as a list of receive-gift beans.
 */
package app.quiz.reward

import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2ReceiveGiftBean
import api.ApiClient

internal class FetchLotteryCount {
    suspend operator fun invoke(): Qz2ApiRes<List<Qz2ReceiveGiftBean>> = ApiClient.service.fetchLotteryCount()
}
