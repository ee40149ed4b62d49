/*
 * Hosts the tasks tab on the main activity and checks it against the backend's tasks. One test
 * records every fragment whose view is created, then receives the first task through the
 * double-reward ad and expects the cash to rise and the coin dialog to appear. The other marks
 * task 801 as claimed and checks the order the adapter ends up holding.
 */
package com.obrato.quiz2.ui.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.welfare.task.TaskItem
import com.chad.library.adapter.base.BaseBinderAdapter
import com.obrato.quiz2.databinding.Qz2ItemTaskBinding
import com.obrato.quiz2.ui.qz.Qz2CoinAnimaDialog
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The tasks tab (a module MyApp does not register, so hosted here on the main activity): a task's receive is paid; the list's order. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Qz2TaskFragmentTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun receivingATaskThroughTheDoubleAdIsPaid() {
        val main = app.agree() as FragmentActivity
        val tab = Qz2TaskFragment()
        val shown = mutableListOf<Fragment>()
        // The true argument makes the callbacks recursive, so dialogs shown by the tab's child
        // manager are recorded too. The callbacks are registered before hosting so no fragment is
        // missed.
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                shown += f
            }
        }, true)
        app.host(tab, main)
        // The tasks arrive through the backend, so the looper runs until the list has laid-out
        // rows instead of for a fixed time.
        app.settleUntil { tab.binding.rvTask.childCount > 0 }
        assertEquals(6, tab.binding.rvTask.adapter!!.itemCount) // the tasks of types 8 and 9
        val item = Qz2ItemTaskBinding.bind(tab.binding.rvTask.getChildAt(0))
        assertTrue(item.ivReceive.isShown)
        // Read just before the receive tap, so the later comparison measures only this reward.
        val cash = app.backend.state.cashMilli
        app.click(item.ivReceive)
        app.settle(500)
        // The receive tap must open exactly one reward-choice dialog; its double button leads to
        // the rewarded ad.
        val choice = shown.filterIsInstance<Qz2TaskRewardChoiceDialog>().single()
        app.click(choice.binding.ivDouble)
        app.settle(4000) // the rewarded ad plays
        app.tap("Close")
        app.settleUntil { shown.any { it is Qz2CoinAnimaDialog } } // the coin flies to the balance
        assertTrue(app.backend.state.cashMilli > cash)
        assertTrue(shown.any { it is Qz2CoinAnimaDialog })
    }

    @Test
    fun theTasksOfBothTypesComeClaimableFirstAndClaimedLast() {
        app.backend.state.claimedTasks += 801
        val tab = app.host(Qz2TaskFragment())
        app.settleUntil { tab.binding.rvTask.childCount > 0 }
        val items = (tab.binding.rvTask.adapter as BaseBinderAdapter).data.map { it as TaskItem }
        // Claimed task 801 moves from first to last, while the claimable 802, 803 and 901 to 903
        // stay ahead of it in id order.
        assertEquals(listOf(802, 803, 901, 902, 903, 801), items.map { it.getTaskId() })
        // The five claimable items report isCompleted, and the claimed last item reports isDone.
        assertTrue(items.dropLast(1).all { it.isCompleted() } && items.last().isDone())
    }
}
