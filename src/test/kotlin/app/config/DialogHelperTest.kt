/*
 * Shows interstitials for two placements in turn through DialogHelper.show and closes each through
 * its Close button. Through the AdSdkInitializer listener it records the placement each fill event
 * names.
 */
package app.config

import ad.bridge.AdEventListener
import ad.bridge.AdSdkInitializer
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The interstitial as the screens show it (`DialogHelper.show`, with the placement the screen names). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application::class)
class DialogHelperTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun forgetListener() {
        // The listener is global; clearing it keeps this test's recorder out of later tests.
        AdSdkInitializer.listener = null
    }

    // Each show loads the placement it was asked for, also after another placement's ad was shown and closed.
    @Test
    fun eachShowLoadsItsOwnPlacement() {
        val filled = mutableListOf<String?>()
        // Only fill events are recorded, and each contributes its position id.
        AdSdkInitializer.listener = AdEventListener { _, event, positionId, _, _, _, _, _ ->
            if (event == "fill") filled.add(positionId)
        }
        var closed = 0
        for (placement in listOf("slot-a", "slot-b")) {
            DialogHelper.show(activity, placement, onDismiss = { closed++ })
            // Four seconds lets the ad load and show before the Close view is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
            val close = ArrayList<View>()
            // FIND_VIEWS_WITH_TEXT matches text that contains "Close", ignoring case; single()
            // then requires exactly one match in the latest dialog.
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT)
            close.single().performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The order slot-a then slot-b shows that the second show loaded its own placement rather
        // than the first one.
        assertEquals(listOf("slot-a", "slot-b"), filled)
        assertEquals(2, closed)
    }
}
