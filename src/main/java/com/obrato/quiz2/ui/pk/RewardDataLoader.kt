/*
 * Loads the stored MMKV preference data on demand.
 */
package com.obrato.quiz2.ui.pk

import app.quiz.reward.MmkvPreferences

/** 加载数据 */
class RewardDataLoader {
    suspend operator fun invoke() {
        MmkvPreferences.loadData()
    }
}
