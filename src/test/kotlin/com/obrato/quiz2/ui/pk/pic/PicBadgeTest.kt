/*
 * Checks that the home's collection badge follows the backend's claimed tasks. The test starts the
 * app through the rule, finds the home fragment and the badge, marks three collection task ids as
 * claimed in the backend state, asks the home to refresh, and lets the paused main looper run
 * before checking that the badge is gone.
 */
package com.obrato.quiz2.ui.pk.pic

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obrato.quiz2.R
import com.obrato.quiz2.ui.pk.Qz3HomeFragment
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The home's collection badge: shown while a collection (1700) task is claimable, hidden once none is. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PicBadgeTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun homeBadgeShowsWhileACollectionTaskIsClaimable() {
        val main = app.agree() as FragmentActivity
        val home = main.supportFragmentManager.fragments.first { it is Qz3HomeFragment } as Qz3HomeFragment
        val badge = main.findViewById<View>(R.id.ILl丨) // shengxiaoIv
        assertEquals(View.VISIBLE, badge.visibility)
        // The state is changed before refreshShengxiaoAnim is called, so the refresh sees all
        // three ids as claimed.
        app.backend.state.claimedTasks += listOf(170001, 170002, 170003)
        home.refreshShengxiaoAnim()
        // Lets the paused looper run whatever the refresh posted, so the visibility is final when
        // it is read.
        app.settle(500)
        assertEquals(View.GONE, badge.visibility)
    }
}
