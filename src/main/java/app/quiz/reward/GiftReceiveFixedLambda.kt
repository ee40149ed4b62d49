package app.quiz.reward

import app.config.AdLoader
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2ReceiveGiftBean
import com.obrato.quiz2.net.Qz2ReceiveGiftParam

/**
 * Requests gifts from RewardRepository with the given AdLoader.Result2 state, gift type 14 and a
 * null count.
 */
suspend fun receiveGiftFixed(state: AdLoader.Result2): Qz2ApiRes<List<Qz2ReceiveGiftBean>> =
    RewardRepository.receiveGifts(Qz2ReceiveGiftParam.create(state, 14, null, null))
