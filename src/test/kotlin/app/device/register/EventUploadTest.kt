package app.device.register

import android.app.Application
import app.tracking.AppPrefs
import backend.BackendServer
import backend.DeviceRoutes
import cn.solroto.api.model.TrackEventParam
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventUploadTest {

    private fun event(category: String, action: String, label: String, time: Long) =
        TrackEventParam(category, action, label, null, TrackEventParam.OptExtra(time))

    @Test
    fun uploadSendsTheSampledAndExemptEventsAndDropsWhatTheServerHolds() = runBlocking {
        val server = BackendServer.start(0)
        try {
            AppPrefs.init(RuntimeEnvironment.getApplication(), "app", server.url, "device", false)
            // the registration stores the device's bucket; 10 % sampling keeps buckets below 1000 only
            AppPrefs.saveKeyValue("udid", "5000")
            EventGate.setConfig(1, 10, listOf("ad_"))
            val exempt = event("ad", "show", "splash", 1L)
            val sampledOut = event("page", "view", "home", 2L)
            val received = DeviceRoutes.of(server.state).events

            assertTrue(DeviceApiClient.uploadFilteredEvents(listOf(exempt, sampledOut)))
            assertEquals(listOf("splash"), received.map { it.get("opt_label").asString })

            // sent again (the answer was lost): the server holds it all, so the batch counts as sent
            assertTrue(DeviceApiClient.uploadFilteredEvents(listOf(exempt)))
            // nothing left after the sampling: no request, and the batch counts as sent
            assertTrue(DeviceApiClient.uploadFilteredEvents(listOf(sampledOut)))
            assertEquals(1, received.size)

            // the server out of reach: the batch stays for the next round
            server.stop()
            assertTrue(!DeviceApiClient.uploadFilteredEvents(listOf(event("ad", "click", "splash", 3L))))
        } finally {
            server.stop()
        }
    }
}
