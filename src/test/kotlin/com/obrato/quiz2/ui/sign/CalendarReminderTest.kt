/*
 * Hosts the check-in tab and checks that the calendar switch starts on. The test taps the switch,
 * confirms the Qz2DisableCalendarEventDialog that opens in the tab's child fragment manager, and
 * then expects both ReminderScheduler and the switch to report off. Each tap is followed by a
 * settle so that posted work runs before the next step reads the views.
 */
package com.obrato.quiz2.ui.sign

import app.quiz.ReminderScheduler
import host.AppRun
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** ReminderScheduler: the check-in tab's calendar switch (the tab hosted on the main activity) turns the reminders off once confirmed. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CalendarReminderTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun switchingTheRemindersOffAsksThenKeepsThemOff() {
        val tab = app.host(Qz2SignFragment())
        app.settle(2000)
        assertTrue(tab.binding.switchCalendar.isChecked)
        app.click(tab.binding.switchCalendar)
        app.settle(500)
        val ask = tab.childFragmentManager.fragments.filterIsInstance<Qz2DisableCalendarEventDialog>().single()
        app.click(ask.binding.tvOk)
        app.settle(500)
        assertFalse(ReminderScheduler.isEnabled())
        assertFalse(tab.binding.switchCalendar.isChecked)
    }
}
