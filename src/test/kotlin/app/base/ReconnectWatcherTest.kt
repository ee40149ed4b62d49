/*
 * Drives a ReconnectWatcher with a 5000 ms timeout on a paused main looper, where time moves only
 * through idleFor. Between the idle periods the test flips the listener's answers and counts the
 * retryLoad calls.
 */
package app.base

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** The question page's hint: it comes once the page has waited past the timeout with a question shown and the page active. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application::class)
class ReconnectWatcherTest {

    /**
     * The activity is set up (created, started and resumed) and serves as the watcher's owner.
     */
    private val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    @Test
    fun hintAfterTheTimeoutOnlyWhileAQuestionIsShownOnAnActivePage() {
        var active = true
        var question = false
        var hints = 0
        ReconnectWatcher(object : StatusListener {
            override fun hasQuestion() = question
            override fun isActive() = active
            override fun retryLoad() {
                hints++
            }
        }, owner, 5000L).startMonitoring()

        // After 10.5 s with no question shown, two timeouts have passed and there is still no
        // call.
        idle(10_500)
        assertEquals("no question shown: no hint", 0, hints)

        question = true
        // A question appears at 10.5 s: there is no call by 15.5 s, and one by 16.5 s.
        idle(5_000)
        assertEquals(0, hints)
        idle(1_000)
        assertEquals("past the timeout with a question", 1, hints)

        idle(3_000)
        // The page is inactive for 2 s in the middle. Five seconds after it becomes active again
        // there is still one call, and the second arrives one second later.
        active = false
        idle(2_000)
        active = true
        idle(5_000)
        assertEquals("an inactive page starts the wait again", 1, hints)
        idle(1_000)
        assertEquals(2, hints)
    }
}
