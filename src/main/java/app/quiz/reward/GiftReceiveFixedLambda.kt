package app.quiz.reward

import app.config.AppConfig2
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2ReceiveGiftBean
import com.obrato.quiz2.net.Qz2ReceiveGiftParam

suspend fun receiveGiftFixed(state: AppConfig2.GiftPanelState): Qz2ApiRes<List<Qz2ReceiveGiftBean>> =
    RewardRepository.receiveGifts(Qz2ReceiveGiftParam.create(state, 14, null, null))
