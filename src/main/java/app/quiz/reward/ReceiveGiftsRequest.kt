/*
 * Sends a receive-gifts request through RewardRepository rather than calling the API service
 * directly.
 */
package app.quiz.reward

import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2ReceiveGiftBean
import com.obrato.quiz2.net.Qz2ReceiveGiftParam
import app.config.AdLoader

internal class ReceiveGiftsRequest(
    private val state: AdLoader.Result2,
    private val type: Int,
    private val first: Int?,
    private val second: Int?,
    private val third: Int?,
) {
    /**
     * The ad-loader result, type and three optional values go unchanged to createWithQuizInfo, so
     * nulls are forwarded rather than defaulted.
     */
    suspend operator fun invoke(): Qz2ApiRes<List<Qz2ReceiveGiftBean>> =
        RewardRepository.receiveGifts(Qz2ReceiveGiftParam.createWithQuizInfo(state, type, first, second, third))
}
