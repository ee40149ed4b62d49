/*
 * Starts AdLoader.loadWithViewAsync as a coroutine on a paused main looper. It finds the rewarded
 * video's Close button among the dialogs shown and taps it after a chosen watch time. It then
 * checks whether the result is a reward or a cancel, for one video and for two asked for together.
 */
package app.config

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The rewarded video as a screen's button starts it: its result reaches the caller as reward or as cancel. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application::class)
class AdLoaderRewardTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text, or null.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Only dialogs still showing are searched, so dialogs closed earlier in the test are not
     * counted again.
     */
    private fun closeButtons(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { dialog -> dialog.window?.decorView?.let { findText(it, "Close") } }

    /** Starts the load as the screens do, watches the ad for [watchMillis], closes it, and returns the result. */
    private fun watchAndClose(watchMillis: Long): AdLoader.Result2? {
        var result: AdLoader.Result2? = null
        // The coroutine runs only when the looper is idled; result stays null until the tap on
        // Close lets the load return.
        CoroutineScope(Dispatchers.Main).launch {
            result = AdLoader().loadWithViewAsync("user-1", activity, "reward-slot", null, false)
        }
        // A zero-length idle runs the due work, which shows the video's dialog.
        idle()
        val close = closeButtons().singleOrNull()
        assertNotNull("the rewarded video is shown", close)
        // Advancing the clock stands for time spent watching before the tap.
        idle(watchMillis)
        close!!.performClick()
        idle()
        return result
    }

    @Test
    fun watchedToTheEndRewardsTheCaller() {
        // Five seconds counts as watched to the end: loaded is true.
        val result = watchAndClose(5_000)
        assertNotNull(result)
        assertTrue(result!!.loaded)
    }

    @Test
    fun closedBeforeTheEndIsCancelledWithoutReward() {
        // A tap after 500 ms ends early: not loaded, and marked cancelled.
        val result = watchAndClose(500)
        assertNotNull(result)
        assertFalse(result!!.loaded)
        assertTrue(result.cancelled)
    }

    // A second video asked for before the first has loaded does not take the first one's place: each shows, and each caller is answered.
    @Test
    fun twoVideosAskedForTogetherEachRewardTheirCaller() {
        val results = arrayOfNulls<AdLoader.Result2>(2)
        for (i in 0..1) {
            CoroutineScope(Dispatchers.Main).launch {
                // Both loads are launched, with different slots, before any idling, so both are
                // pending at the same time.
                results[i] = AdLoader().loadWithViewAsync("user-1", activity, "reward-slot-$i", null, false)
            }
        }
        idle()
        val closes = closeButtons()
        // Both dialogs must be showing at once; a second dialog replacing the first would leave a
        // single button.
        assertEquals(2, closes.size)
        idle(5_000)
        closes.forEach { it.performClick() }
        idle()
        assertTrue(results.all { it != null && it.loaded })
    }
}
