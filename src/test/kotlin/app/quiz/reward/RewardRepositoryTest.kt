/*
 * Tests the repository's reward and withdraw calls against a backend started afresh for each test.
 * The setup signs a device in and loads its user. The test claims a gift, then withdraws, and
 * reads each balance from RewardPrefs after the user is fetched again.
 */
package app.quiz.reward

import api.ApiClient
import app.account.UserRepository
import app.tracking.AppPrefs
import backend.BackendServer
import com.obrato.quiz2.net.Qz2WithDrawParam
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import quariLio.AppBootstrap

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardRepositoryTest {

    private lateinit var backend: BackendServer

    @Before
    fun signIn() = runBlocking {
        backend = BackendServer.start(0)
        // Set before the sign-in calls below; stopBackend clears it along with the server it
        // names.
        System.setProperty("backend.url", backend.url)
        AppBootstrap.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(AppBootstrap.application)
        AppPrefs.setAdId("registered-device")
        UserRepository.refreshUser(true)
        UserRepository.fetchFullUser()
        // runBlocking returns its block's last value and JUnit 4 runs only void methods, so the
        // block ends in Unit.
        Unit
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    // A claimed reward comes back as its cash and coin values and the balance shown grows by the cash; a
    // withdrawal the server pays lowers the balance shown by its amount.
    @Test
    fun rewardAndWithdrawRoundTrip() = runBlocking {
        val before = RewardPrefs.yuan
        val (cash, coins) = RewardRepository.fetchGiftValues(null, 1704)
        assertNotNull(coins)
        // The cash is in thousandths of a yuan: a cash of 1500 must raise the shown yuan by 1.5,
        // within float rounding.
        assertEquals(before + cash!!.toFloat() / 1000f, RewardPrefs.yuan, 0.0001f)

        // 50_000 thousandths is the 50 yuan that the assertion below starts from.
        backend.state.cashMilli = 50_000 // the user has earned 50 yuan since
        UserRepository.fetchFullUser()
        val tiers = ApiClient.request { ApiClient.service().getWithdrawConfig() }?.data?.withDrawConfigs.orEmpty()
        val tier = tiers.first { it.enable == 1 }
        val paid = ApiClient.request { ApiClient.service().withdraw(Qz2WithDrawParam(tier.configId!!)) }?.data
        UserRepository.fetchFullUser()
        assertEquals(50f - paid!!.amount!!.toFloat(), RewardPrefs.yuan, 0.0001f)
    }
}
