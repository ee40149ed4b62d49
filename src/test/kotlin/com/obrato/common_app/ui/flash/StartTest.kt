/*
 * Drives the launcher through the AppRun rule in paused looper mode, so nothing runs until a
 * settle call. Agreeing must end on the home tab, and disagreeing twice must finish the launcher.
 */
package com.obrato.common_app.ui.flash

import androidx.fragment.app.FragmentActivity
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.quiz2.ui.pk.Qz3HomeFragment
import host.AppRun
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The start job: MyApp, the launcher's privacy consent, then the main activity with the home tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun agreeReachesTheHomeTab() {
        val main = app.agree()
        assertTrue(main is MainActivity)
        // Only an added home fragment counts, not one the manager still holds.
        assertTrue((main as FragmentActivity).supportFragmentManager.fragments.any { it is Qz3HomeFragment && it.isAdded })
    }

    @Test
    fun disagreeTwiceFinishesTheLauncher() {
        val flash = app.launch()
        // Each settle lets the paused main looper run, so the dialog shows before it is tapped.
        app.settle(1000)
        app.tap("no") // the first dialog's disagree asks again
        app.settle(1000)
        assertTrue(!flash.isFinishing)
        app.tap("no")
        app.settle(500)
        assertTrue(flash is FlashActivity && flash.isFinishing)
    }
}
