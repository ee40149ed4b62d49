package com.obrato.quiz2.ui.hundred

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** The hundred-yuan reward (its pages opened by intent; nothing in the app shows its entry): a claim after the ad counts toward the reward. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Qz2HundredRewardTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun continuingFromTheBackDialogCollectsTowardTheReward() {
        app.agree()
        app.open(Intent(RuntimeEnvironment.getApplication(), Qz2HundredRewardStartedActivity::class.java))
        app.settle(4000) // the started page goes on to the main page by itself
        val main = app.activity as Qz2HundredRewardMainActivity
        main.onBackPressed()
        app.settle(500)
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<Qz2HundredRewardContinueDialog>().single()
        app.click(dialog.binding.tvOk)
        app.settle(4000) // the rewarded ad plays
        app.tap("Close")
        app.settleUntil { app.backend.state.bonusDays.isNotEmpty() }
        assertTrue(app.backend.state.bonusMilli > 0)
        assertEquals(1, app.backend.state.bonusDays.size)
    }
}
