package com.obrato.quiz2.ui.withdraw2

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import androidx.fragment.app.FragmentActivity
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawSuccessDialog
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The red-packet page (the balance bar's red-packet side once logged in): its tiers, and withdrawing the first. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Qz2WithdrawHBActivityTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun theFirstTierIsPaidFromTheRedPackets() {
        app.backend.state.cashMilli = 10000
        val main = app.agree()
        val page = app.open(Intent(main, Qz2WithdrawHBActivity::class.java)) as Qz2WithdrawHBActivity
        app.settle(2000)
        assertEquals(4, (page.binding.rvWithdraw.adapter as BaseBinderAdapter).data.size)
        page.binding.tvWithdraw.performClick()
        app.settle(3500)
        app.tap("Close") // the ad, watched to its end
        app.settle(3000)
        assertTrue((page as FragmentActivity).supportFragmentManager.fragments.any { it is Qz2WithdrawSuccessDialog })
        assertEquals(1, app.backend.state.records.size)
    }

    /** The success dialog, shown again by the page made anew (as on a rotation), closes on OK. */
    @Test
    fun theSuccessDialogOfARecreatedPageCloses() {
        theFirstTierIsPaidFromTheRedPackets()
        val page = app.recreate() as FragmentActivity
        app.settle(500)
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<Qz2WithdrawSuccessDialog>().single()
        app.click(dialog.binding.tvOk)
        app.settle(500)
        assertTrue(page.supportFragmentManager.fragments.none { it is Qz2WithdrawSuccessDialog })
    }

    /** The second tier's unlock, refused by the server (the level fell below it): the dialog stays, done loading. */
    @Test
    fun aRefusedUnlockKeepsTheTierLocked() {
        app.backend.state.cashMilli = 10000
        app.backend.state.correct = 20 // level 3: the second tier is the one checked
        val main = app.agree()
        val page = app.open(Intent(main, Qz2WithdrawHBActivity::class.java)) as Qz2WithdrawHBActivity
        app.settle(2000)
        page.binding.tvWithdraw.performClick()
        app.settle(3500)
        app.tap("Close")
        app.settle(3000)
        val dialog = (page as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<Qz2WithdrawUnlockRateDialog>().single()
        app.backend.state.correct = 0
        app.click(dialog.binding.tvUnlock)
        app.settle(1000)
        assertTrue(dialog.isAdded)
        assertEquals(View.GONE, dialog.binding.loading.root.visibility)
        assertFalse(2 in app.backend.state.unlocked)
    }
}
