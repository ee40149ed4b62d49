package app.device.register

import android.app.Application
import app.tracking.AppPrefs
import backend.BackendServer
import backend.DeviceRoutes
import cn.solroto.api.model.TrackEventParam
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventUploadTest {

    // one server for the run: the device API client keeps the base URL it was first built with
    companion object {
        val server: BackendServer by lazy { BackendServer.start(0) }
    }

    @Before
    fun settings() {
        AppPrefs.init(RuntimeEnvironment.getApplication(), "app", server.url, "device", false)
    }

    private fun event(category: String, action: String, label: String, time: Long) =
        TrackEventParam(category, action, label, null, TrackEventParam.OptExtra(time))

    @Test
    fun registrationStoresWhatTheSilentLoginChecks() = runBlocking {
        val registered = DeviceApiClient.registerDevice()

        assertNotNull(registered?.udid)
        assertTrue(AppPrefs.isRegistered(DeviceRegister.registerTag))
        // UserRepository.fetchUser logs in only once this is set
        assertTrue(AppPrefs.getAdId().isNotEmpty())
    }

    @Test
    fun uploadSendsTheSampledAndExemptEventsAndDropsWhatTheServerHolds() = runBlocking {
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
    }
}
