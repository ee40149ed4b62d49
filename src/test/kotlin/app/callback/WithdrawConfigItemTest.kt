/*
 * Builds WithdrawConfigItem objects over Qz2WithdrawConfig records that differ only in enable
 * state, done and limit counts, and message. It checks the progress and status text each item
 * derives.
 */
package app.callback

import android.text.Spanned
import com.obrato.quiz2.net.Qz2WithdrawConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The withdraw tab's quick tiers: their progress towards the amount and the state they show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WithdrawConfigItemTest {

    /**
     * Positional constructor; all other fields stay fixed, so only the four parameters can change
     * the results.
     */
    private fun item(enable: Int, done: Int?, limit: Int?, msg: String? = null) = WithdrawConfigItem(
        Qz2WithdrawConfig(7, 0.5, null, 0, enable, msg, done, limit, 1, 1.0, 1, 99, 0, null, null, null, 0)
    )

    @Test
    fun progressCountsTowardsTheLimitUntilFinished() {
        val running = item(enable = 2, done = 3, limit = 4)
        // Three done of a limit of 4 gives 3/4, which is 75 percent.
        assertEquals(75, running.progressPercent)
        assertEquals("3/4", running.progressLabel)
        // A limit of 0 gives 100 rather than a division by zero.
        assertEquals(100, item(enable = 2, done = 3, limit = 0).progressPercent)
        // Enable state 3, or an unknown done count, leaves the label empty.
        assertEquals("", item(enable = 3, done = 4, limit = 4).progressLabel)
        assertEquals("", item(enable = 2, done = null, limit = 4).progressLabel)
    }

    @Test
    fun statusMarksTheCountStillMissing() {
        val text = item(enable = 2, done = 3, limit = 5, msg = "2 more rounds").statusText
        assertEquals("2 more rounds", text.toString())
        // Exactly one span, covering only the leading character "2" of the message.
        val spans = (text as Spanned).getSpans(0, text.length, Any::class.java)
        assertEquals(1, spans.size)
        assertEquals(0, text.getSpanStart(spans[0]))
        assertEquals(1, text.getSpanEnd(spans[0]))
    }
}
