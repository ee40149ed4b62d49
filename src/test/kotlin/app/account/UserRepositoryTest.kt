/*
 * Checks, against a local BackendServer, that a forced user refresh signs in, and that the user
 * loaded afterwards carries the balance stored in RewardPrefs.
 */
package app.account

import app.quiz.reward.RewardPrefs
import app.tracking.AppPrefs
import app.tracking.HeaderInterceptor
import backend.BackendServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import quariLio.AppBootstrap

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // Port 0 lets the system choose a free port, and the backend.url property points requests
        // at it.
        backend = BackendServer.start(0)
        System.setProperty("backend.url", backend.url)
        AppBootstrap.application = RuntimeEnvironment.getApplication()
        // MMKV is initialized with the application before AppPrefs writes the ad id, so that write
        // has a store.
        MMKV.initialize(AppBootstrap.application)
        AppPrefs.setAdId("registered-device")
    }

    @After
    fun stopBackend() {
        // Clearing the property keeps later tests from reaching this stopped server.
        backend.stop()
        System.clearProperty("backend.url")
    }

    // AppBootstrap.start's silent login: the user is signed in, the token goes to the request headers, and the
    // full user loaded next shows the new user's gift as the balance.
    @Test
    fun silentLoginSignsInAndLoadsTheUser() = runBlocking {
        assertTrue(UserRepository.refreshUser(true))
        // single() requires exactly one extra header, and its value must be non-empty.
        assertNotEquals("", HeaderInterceptor.extraHeaders.values.single())

        val user = UserRepository.fetchFullUser()
        assertEquals(backend.state.userId, user?.userId)
        // The balance is compared as a float, with a small tolerance.
        assertEquals(user!!.availableAmount!!.toFloat(), RewardPrefs.yuan, 0.0001f)
    }
}
