/*
 * Builds the same request as receiveGiftCount, with type and count set and null first and last
 * fields, and sends it through RewardRepository.
 */
package app.quiz.reward

import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2ReceiveGiftBean
import com.obrato.quiz2.net.Qz2ReceiveGiftParam

suspend fun receiveGiftIds(giftType: Int, count: Int): Qz2ApiRes<List<Qz2ReceiveGiftBean>> =
    RewardRepository.receiveGifts(
        Qz2ReceiveGiftParam.create(
            null,
            giftType,
            count,
            null,
        ),
    )
