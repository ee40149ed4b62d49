package com.obrato.quiz2.ui.pk.wujin

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obrato.quiz2.R
import com.obrato.quiz2.ui.pk.ExitQuestionDialog
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Endless mode from the start: the home's newcomer guide opens it, an answer fills the ring and is paid; back asks to confirm. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WujinModeTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun guideOpensEndlessModeWhoseAnswersFillTheRingAndPay() {
        app.agree()
        app.tap("i丨丨Ii丨11") // the home's newcomer guide (shadowIv): the server gave three newcomer tasks
        app.settle(1000)
        val wujin = app.activity as WujinModeActivity
        app.tap("lLiILL丨") // answer A
        app.settle(1500)
        assertEquals(1, app.backend.state.attempts)
        assertEquals("1", wujin.findViewById<TextView>(R.id.liILiI).text.toString()) // the ring's count
        wujin.onBackPressed()
        app.settle(300)
        assertTrue((wujin as FragmentActivity).supportFragmentManager.fragments.any { it is ExitQuestionDialog })
    }
}
