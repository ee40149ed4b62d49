package app.lifecycle

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hundred-yuan reward's quota: what is left of the total, and the day's claims against the daily limit. */
class UsageQuotaTest {

    @Test
    fun whatIsLeftOfTheTotalEndsTheReward() {
        val running = UsageQuota(100, "99.95", 10, 3, 20, false)
        assertEquals(0, "0.05".toBigDecimal().compareTo(running.getRemaining()))
        assertFalse(running.isExhausted())
        assertTrue(UsageQuota(100, "100.00", 10, 3, 20, false).isExhausted())
    }

    @Test
    fun theTenthClaimOfADayReachesTheLimit() {
        assertFalse(UsageQuota(100, "5", 10, 9, 20, true).isLimitReached())
        assertTrue(UsageQuota(100, "5", 10, 10, 20, true).isLimitReached())
    }
}
