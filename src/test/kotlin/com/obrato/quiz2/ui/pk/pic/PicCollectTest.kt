package com.obrato.quiz2.ui.pk.pic

import androidx.recyclerview.widget.RecyclerView
import com.obrato.quiz2.R
import com.obrato.quiz2.net.Qz2TaskItemBean
import android.content.Intent
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The zodiac picture collection from the home: the guide the first time, then the list of the backend's tasks. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PicCollectTest {

    @get:Rule
    val app = AppRun()

    private fun list() = app.activity.findViewById<RecyclerView>(R.id.LII丨1) // rvApp

    @Test
    fun collectionShowsTheGuideThenTheBackendsTasks() {
        app.agree()
        app.tap("丨Ii") // the home's picLl
        app.settle(1000)
        assertTrue(app.activity is PicCollectActivity) // the guide, the first time
        val guide = app.activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.Ill丨LI) // viewpage
        assertEquals(12, guide.adapter!!.count)
        // The join button opens the list (its tap then stops at the vibration, whose service name is hidden).
        app.open(Intent(app.activity, JoinCollectActivity::class.java))
        app.settle(1500)
        val tasks = (list().adapter as com.obrato.adapter.AppAdapter).data.map { it as Qz2TaskItemBean }
        assertEquals(listOf(2, 2, 2), tasks.map { it.doneFlag }) // the stand-in's three collection tasks, claimable
    }
}
