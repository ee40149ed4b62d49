package com.obrato.quiz2.ui.pk

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.quiz.reward.RewardRepository
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** The home tab's jobs, from the program's start (privacy consent agreed) to MainActivity's home. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeJobsTest {

    @get:Rule
    val app = AppRun()

    private fun home(): Qz3HomeFragment {
        app.agree()
        repeat(20) { if (fragments().none { it is Qz3HomeFragment }) app.settle(500) } // a loaded machine is slower
        app.settle(1000)
        return fragments().filterIsInstance<Qz3HomeFragment>().single()
    }

    private fun fragments(): List<Fragment> = (app.activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()

    private inline fun <reified T : Fragment> shown(): T = fragments().filterIsInstance<T>().last()

    private fun click(view: View, ms: Long = 2000) {
        app.click(view)
        app.settle(ms)
    }

    /** Watches the rewarded video the tap started to its end and closes it. */
    private fun watchAd() {
        app.settle(6000)
        app.tap("Close")
        app.settle(3000)
    }

    @Test
    fun homeShowsTheBalancesFromTheBackend() {
        val home = home()
        assertTrue(app.backend.state.userId.isNotEmpty())
        // The balances share a hidden key with other user values, which the start's user syncs write in the
        // background; the home reads them anew when the user comes back to it, and shows them while no sync runs.
        val shown = home.binding.withdrawView.hbTextView
        var steady = 0
        app.settleUntil(30000) {
            if (shown.text.toString() != RewardRepository.statusText) { steady = 0; app.comeBack() }
            ++steady > 30
        }
        assertEquals(RewardRepository.statusText, shown.text.toString())
    }

    @Test
    fun aReadyLuckBoxPaysIntoTheBalance() {
        val home = home()
        val before = app.backend.state.cashMilli
        click(home.binding.luckViewLeft, 500)
        watchAd()
        assertTrue(app.backend.state.cashMilli > before)
    }

    @Test
    fun theEnergyDialogsAdAddsStamina() {
        val home = home()
        val before = EnergyManager.getEnergy()
        click(home.binding.energyLl)
        click(shown<AddEnergyVideoRewardDialog>().binding.ok, 500)
        watchAd()
        assertEquals((before + 5).toString(), home.binding.energyHomeTv.text.toString())
    }

    @Test
    fun theSoundTogglePersists() {
        val home = home()
        val on = EnergyManager.isEnabled
        click(home.binding.audioIv)
        click(shown<AudioSettingDialog>().binding.audioLL, 100)
        assertEquals(!on, EnergyManager.isEnabled)
        click(shown<AudioSettingDialog>().binding.cancelTv, 500)
        click(home.binding.audioIv)
        assertEquals(on, shown<AudioSettingDialog>().binding.rightIv.isShown)
    }

    @Test
    fun backShowsTheRetentionDialogWhoseLeftButtonQuits() {
        val main = home().requireActivity()
        main.onBackPressed()
        app.settle(3000)
        when (val dialog = fragments().last()) {
            is HBAppBackDialog -> click(dialog.binding.tvLeft)
            is HBAppBackTurnTableDialog -> click(dialog.binding.tvLeft)
            else -> throw AssertionError("no retention dialog: $dialog")
        }
        assertTrue(main.isFinishing)
    }

    @Test
    fun aToolIsAddedForAnAd() {
        val home = home()
        click(home.binding.daojuIv)
        val count = shown<AddToolsDialog>().binding.fuhuoRedTv
        val before = count.text.toString()
        click(shown<AddToolsDialog>().binding.fuhuoLl, 500)
        watchAd()
        assertTrue(count.text.toString() != before && count.text.startsWith("x"))
    }

    /** With one newcomer task claimed the home offers the next one, paid for its ad. */
    @Test
    fun theNextNewcomerRewardPaysForAnAd() {
        app.backend.state.claimedTasks += 101
        home()
        val before = app.backend.state.cashMilli
        click(shown<NewerSecondDialog>().binding.receiveTv, 500)
        watchAd()
        assertTrue(102 in app.backend.state.claimedTasks)
        assertTrue(app.backend.state.cashMilli > before)
    }

    /** A home made again (as on a rotation) is the only one told of stamina changes; the one before is let go. */
    @Test
    fun aHomeMadeAgainIsTheOnlyStaminaListener() {
        home()
        app.recreate()
        app.settle(1000)
        assertEquals(fragments().filterIsInstance<Qz3HomeFragment>(), EnergyManager.listeners)
    }

    /** One point of stamina each ten minutes while below ten, however often it was used meanwhile; none beyond. */
    @Test
    fun staminaRefillsOnePointPerTenMinutesUpToTheLimit() {
        EnergyManager.listeners.clear()
        EnergyManager.energyValue = 10L
        EnergyManager.useEnergy()
        EnergyManager.useEnergy()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMinutes(10))
        assertEquals(9L, EnergyManager.getEnergy())
        looper.idleFor(Duration.ofMinutes(10))
        assertEquals(10L, EnergyManager.getEnergy())
        looper.idleFor(Duration.ofMinutes(30))
        assertEquals(10L, EnergyManager.getEnergy())
    }
}
