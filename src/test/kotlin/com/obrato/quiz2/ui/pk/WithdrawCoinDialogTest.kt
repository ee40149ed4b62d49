package com.obrato.quiz2.ui.pk

import androidx.fragment.app.FragmentActivity
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawFailDialog
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawSuccessDialog
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Withdrawing coins from the home balance bar: the dialog's first amount, refused or paid as the coin balance allows. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WithdrawCoinDialogTest {

    @get:Rule
    val app = AppRun()

    // The coin side of the balance bar once logged in; withdraw, watch the ad to its end.
    private fun withdrawFirstAmount(main: FragmentActivity) {
        main.supportFragmentManager.fragments.filterIsInstance<Qz3HomeFragment>().single().binding.withdrawView.showWithdrawDialog()
        app.settle(2000)
        main.supportFragmentManager.fragments.filterIsInstance<WithdrawCoinDialog>().last().binding.tixianIV.performClick()
        app.settle(3500)
        app.tap("Close")
        app.settle(3000)
    }

    @Test
    fun tooFewCoinsFailThenEnoughArePaid() {
        val s = app.backend.state
        s.login() // the app's session outlives a test's backend (its stores are static)
        s.coins = 100
        val main = app.agree() as FragmentActivity
        withdrawFirstAmount(main)
        assertTrue(main.supportFragmentManager.fragments.any { it is Qz2WithdrawFailDialog })
        assertEquals(0, s.records.size)
        s.coins = 5000
        withdrawFirstAmount(main)
        assertTrue(main.supportFragmentManager.fragments.any { it is Qz2WithdrawSuccessDialog })
        assertEquals(1, s.records.size)
    }
}
