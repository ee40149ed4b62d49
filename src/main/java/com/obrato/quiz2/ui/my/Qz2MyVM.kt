/*
 * Builds the profile page's SettingsModel from the user and reward repositories, after fetching
 * the full user record for the level figures.
 */
package com.obrato.quiz2.ui.my

import app.account.SettingsModel
import app.account.UserRepository
import com.solroto.base.stateful.StatefulViewModel
import app.ads.model.AdModel
import app.quiz.reward.RewardRepository
import app.text.intOrZero

class Qz2MyVM: StatefulViewModel<SettingsModel>() {

    override suspend fun loadData(model: AdModel): SettingsModel {
        // 拉取用户完整的等级等信息
        val fu = UserRepository.fetchFullUser()
        val level = fu?.levelCorrect.intOrZero
        val maxLevel = fu?.nextCorrect.intOrZero
        return SettingsModel(
            UserRepository.hasNickName(), // 是否登录
            UserRepository.nickName,
            UserRepository.headImg, // 头像
            UserRepository.userId,
            UserRepository.level,
            fu?.nextLevel.intOrZero,
            RewardRepository.token,
            RewardRepository.retryCount,
            maxLevel - level,
            if (maxLevel <= 0) {
                0
            } else {
                (level * 100.0f / maxLevel).toInt()
                    .coerceIn(0, 100)
            }
        )
    }

}
