package com.obrato.quiz2.ui.withdraw

import com.chad.library.adapter.base.BaseBinderAdapter
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The withdraw tab (a module MyApp does not register, so hosted here on the main activity): tiers of 10 yuan and more are normal, the rest quick. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Qz2WithdrawFragmentTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun tiersOfTenYuanAreNormalTheRestQuick() {
        app.backend.state.cashMilli = 10000
        val tab = app.host(Qz2WithdrawFragment())
        app.settle(2000)
        assertEquals(1, (tab.binding.rvNormal.adapter as BaseBinderAdapter).data.size) // 10 yuan and more
        assertEquals(3, (tab.binding.rvQuick.adapter as BaseBinderAdapter).data.size)
    }
}
