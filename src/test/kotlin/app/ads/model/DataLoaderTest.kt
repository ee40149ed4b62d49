package app.ads.model

import android.app.Application
import android.os.Looper
import app.ad.TransitionState
import com.solroto.base.stateful.StatefulViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLoaderTest {

    class PageModel(val load: () -> String) : StatefulViewModel<String>() {
        override suspend fun loadData(ai: AdModel): String = load()
    }

    // A stateful page's first load shows the loading state, then the content or the error with its message,
    // and hands the result (or the failure) with the settings it was loaded with to the page.
    @Test
    fun firstLoadGoesFromLoadingToContentOrError() {
        val states = mutableListOf<TransitionState>()
        val page = PageModel { "rows" }
        page.dataLoading.observeForever { states.add(it) }
        loadData(AdSettings.defaultAdModel(), page)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), states.map { it.code })
        assertEquals("rows", page.data.value!!.data)
        assertSame(AdSettings.defaultAdModel(), page.data.value!!.state)

        states.clear()
        val failing = PageModel { throw IllegalStateException("offline") }
        failing.dataLoading.observeForever { states.add(it) }
        loadData(AdSettings.defaultAdModel(), failing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 3), states.map { it.code })
        assertEquals("offline", states.last().label)
        assertTrue(failing.data.value!!.isFailure)
    }

    // A pull-to-refresh load leaves the page's loading state alone and ends the refresh, successful or not.
    @Test
    fun refreshEndsTheRefreshWithoutTheLoadingState() {
        val page = PageModel { throw IllegalStateException("offline") }
        val refresh = mutableListOf<Pair<Boolean, Boolean>>()
        page.refreshLoading.observeForever { refresh.add(it.visible to it.animated) }
        loadData(AdSettings.fallbackAdModel(), page)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true to true, false to false), refresh)
        assertEquals(null, page.dataLoading.value)
        assertTrue(page.data.value!!.isFailure)
    }
}
