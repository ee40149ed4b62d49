package com.obrato.quiz2.ui.pk.sign

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendState
import host.AppRun
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The daily check-in: the home's check-in entry opens the 30-day page; signing there goes through the ad. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SignTest {

    @get:Rule
    val app = AppRun()

    /** With the days before [day] signed, signs on the page (the home's check-in entry, then the ad) and gives the dialogs shown. */
    private fun signOnDay(day: Int): List<Fragment> {
        val s = app.backend.state
        s.claimedTasks += (1 until day).map { 170100 + it }
        s.signDays += (1L until day).map { BackendState.day(System.currentTimeMillis() - it * 86_400_000) }
        app.agree()
        app.tap("lI1lILIl") // the home's check-in entry
        app.settle(2000)
        assertTrue(app.activity is SignActivity)
        app.tap("丨iI丨l丨1ll") // sign
        app.settle(4000) // the rewarded ad plays
        app.tap("Close")
        app.settle(3000)
        assertTrue(s.signedToday && s.signMilli > 0)
        return (app.activity as FragmentActivity).supportFragmentManager.fragments
    }

    /** Two days signed before: signing makes the third, paid by the backend, whose cash dialog opens. */
    @Test
    fun thirdDaySignOpensTheCashDialog() {
        assertTrue(signOnDay(3).any { it is SignGiveMoneyDialog })
    }

    /** The seventh day opens the tips, not the cash. */
    @Test
    fun seventhDaySignOpensTheTips() {
        val shown = signOnDay(7)
        assertTrue(shown.any { it is SignTipsDialog } && shown.none { it is SignGiveMoneyDialog })
    }
}
