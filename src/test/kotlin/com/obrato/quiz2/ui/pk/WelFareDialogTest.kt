package com.obrato.quiz2.ui.pk

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import host.AppRun
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The welfare dialog as its loader opens it on the home (nothing in the app starts the loader): the cash choice is paid after the ad. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WelFareDialogTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun theCashChoiceIsPaidAndShowsTheReward() {
        val main = app.agree() as FragmentActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<Qz3HomeFragment>().single()
        home.lifecycleScope.launch { GuideRewardLoader(home)() }
        app.settleUntil { main.supportFragmentManager.fragments.any { it is WelFareDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<WelFareDialog>().single()
        assertEquals(0, dialog.type) // no claim today yet
        val cash = app.backend.state.cashMilli
        app.click(dialog.binding.xianjinLL)
        app.settle(4000) // the rewarded ad plays
        app.tap("Close")
        app.settleUntil { main.supportFragmentManager.fragments.any { it is WelFareRewardDialog } }
        assertTrue(app.backend.state.cashMilli > cash)
        assertEquals(1, app.backend.state.welfareDays.size)
        val reward = main.supportFragmentManager.fragments.filterIsInstance<WelFareRewardDialog>().single()
        assertEquals(1, reward.source)
        assertTrue(reward.binding.groupInfo.isShown)
    }
}
