package com.obrato.quiz2.ui.sign

import host.AppRun
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The check-in tab (a module MyApp does not register, so hosted here on the main activity): signing goes through the ad. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Qz2SignFragmentTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun signingOnTheTabIsPaidAndShowsTheSuccess() {
        val tab = app.host(Qz2SignFragment())
        app.settle(2000)
        assertTrue(tab.binding.tvSign.isShown)
        app.click(tab.binding.tvSign)
        app.settle(4000) // the rewarded ad plays
        app.tap("Close")
        app.settle(3000)
        assertTrue(app.backend.state.signedToday)
        assertTrue(tab.childFragmentManager.fragments.any { it is Qz2SignSuccessDialog })
    }
}
