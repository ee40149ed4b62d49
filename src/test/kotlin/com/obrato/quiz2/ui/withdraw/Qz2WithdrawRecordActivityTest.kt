/*
 * Seeds the backend with one paid withdrawal record, opens the red-packet withdraw page, and
 * clicks its record button. It then expects the records page's adapter to hold exactly that one
 * record. The record is added after agree() and before either page opens, so the records page's
 * fetch already includes it.
 */
package com.obrato.quiz2.ui.withdraw

import android.content.Intent
import com.chad.library.adapter.base.BaseBinderAdapter
import com.obrato.quiz2.net.Qz2PAY_WEIXIN
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawHBActivity
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The records page, opened from the red-packet page, lists what the backend paid out. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Qz2WithdrawRecordActivityTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun recordsListWhatWasWithdrawn() {
        val main = app.agree()
        val s = app.backend.state
        // The userId comes from the backend state, so the record carries the same user id as
        // everything else the backend holds.
        s.records += mapOf(
            "id" to 1, "userId" to s.userId, "nickName" to "", "orderNum" to "W1", "amount" to 0.3, "createdAt" to "2026-01-02 10:00:00",
            "status" to 1, "statusDesc" to "paid", "currencyType" to 4, "failReason" to null, "paymentMethod" to Qz2PAY_WEIXIN, "configId" to 1
        )
        val hb = app.open(Intent(main, Qz2WithdrawHBActivity::class.java)) as Qz2WithdrawHBActivity
        app.settle(1000)
        // performClick calls the button's listener directly, without going through the rule's
        // click helper.
        hb.binding.tvRecord.performClick()
        app.settle(2000)
        val records = app.activity as Qz2WithdrawRecordActivity
        assertEquals(1, (records.recyclerView.adapter as BaseBinderAdapter).data.size)
    }
}
