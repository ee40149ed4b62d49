/*
 * Builds the withdrawal page for a stateful screen and records which item starts checked. It then
 * loads quota limits and returns the page group as the screen's data.
 */
package com.obrato.quiz2.ui.withdraw2

import app.ads.model.AdModel
import app.withdraw.WithdrawGroup
import app.withdraw.WithdrawQuota
import app.withdraw.WithdrawRepository
import com.solroto.base.stateful.StatefulViewModel

class Qz2WithdrawHBVM() : StatefulViewModel<WithdrawGroup>() {

    /**
     * Stays -1 until loadData runs. It also stays -1 when no item is unlocked, because indexOfLast
     * returns -1 when nothing matches.
     */
    var mCheckedIndex:Int = -1

    override suspend fun loadData(
        model: AdModel
    ): WithdrawGroup{
        val buildWithdrawPage = WithdrawRepository.instance.buildWithdrawPage()
        val items = buildWithdrawPage.items
        // The checked item is the last unlocked one
        val checkedIndex = items.indexOfLast { it.isUnlockOneOrTwo() }
        mCheckedIndex = checkedIndex
        WithdrawQuota.loadLimits()
        return buildWithdrawPage
    }
}
