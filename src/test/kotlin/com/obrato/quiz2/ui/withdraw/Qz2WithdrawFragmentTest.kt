package com.obrato.quiz2.ui.withdraw

import com.chad.library.adapter.base.BaseBinderAdapter
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.obrato.quiz2.databinding.Qz2ItemWithdrawQuickBinding
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The withdraw tab (a module MyApp does not register, so hosted here on the main activity): tiers of 10 yuan and more are normal, the rest quick; a quick tier pays out. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Qz2WithdrawFragmentTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun aQuickTierIsPaid() {
        app.backend.state.cashMilli = 10000
        app.backend.state.login() // the app's session outlives a test's backend (its stores are static)
        val main = app.agree() as FragmentActivity
        val tab = Qz2WithdrawFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        app.settle(2000)
        assertEquals(1, (tab.binding.rvNormal.adapter as BaseBinderAdapter).data.size) // 10 yuan and more
        assertEquals(3, (tab.binding.rvQuick.adapter as BaseBinderAdapter).data.size)
        @Suppress("UNCHECKED_CAST")
        val first = tab.binding.rvQuick.findViewHolderForAdapterPosition(0) as BinderVBHolder<Qz2ItemWithdrawQuickBinding>
        first.viewBinding.ivReceive.performClick()
        app.settle(5000)
        assertTrue(main.supportFragmentManager.fragments.any { it is Qz2WithdrawSuccessDialog })
        assertEquals(1, app.backend.state.records.size)
    }
}
