package com.obrato.quiz2.ui.withdraw

import com.obrato.quiz2.net.Qz2ApiRes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coordinator's result codes from the server's refusals: limit dialog, fail dialog, or a message only. */
@RunWith(RobolectricTestRunner::class)
class WithdrawRulesTest {

    private fun code(serverCode: Int) = WithdrawRepository.mapError(Qz2ApiRes<Any>(null, serverCode, "refused")).code

    @Test
    fun serverErrorsPickTheLimitFailOrMessageResult() {
        assertEquals(4, code(4030036)) // the day's withdrawals used up
        for (c in listOf(4030012, 4030015, 4030030, 4030031)) assertEquals(2, code(c))
        assertEquals(1, code(500))
    }
}
