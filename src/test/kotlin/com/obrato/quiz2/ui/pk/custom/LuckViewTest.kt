package com.obrato.quiz2.ui.pk.custom

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.obrato.quiz2.R
import com.obrato.quiz2.net.Qz2GetInspireTaskBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** A luck box's countdown, as the home binds a box to its task and restarts it after a claim (the box reads the clock Robolectric runs). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application::class, instrumentedPackages = ["com.obrato.quiz2.ui.pk.custom"])
class LuckViewTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var box: LuckView
    private val task = Qz2GetInspireTaskBean(170301, 1, 1703, 4, "0.10", 100, 2, 0)

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        MMKV.initialize(activity)
        box = LuckView(activity)
        box.mmkvKey = "luck" + task.id
    }

    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    @Test
    fun boxWithNoTimeKeptIsReady() {
        box.startCountdown(activity, task)
        seconds(1)
        assertEquals("", box.remainTime)
        assertTrue(box.isEnabled)
    }

    // After a claim the home keeps 0 for the box: five minutes run down, go on (not over) when the box is bound
    // again, and end ready.
    @Test
    fun claimedBoxCountsDownFiveMinutes() {
        MMKV.defaultMMKV().encode(box.mmkvKey, 0)
        box.startCountdown(activity, task)
        seconds(1)
        assertEquals("05:00", box.remainTime)
        seconds(60)
        assertEquals("04:00", box.remainTime)

        val again = LuckView(activity).apply { mmkvKey = box.mmkvKey }
        again.startCountdown(activity, task)
        seconds(1)
        assertTrue(again.remainTime, again.remainTime.startsWith("03:5"))

        seconds(240)
        assertEquals("", again.remainTime)
        assertEquals(-1L, MMKV.defaultMMKV().decodeLong(box.mmkvKey, 0L))
    }
}
