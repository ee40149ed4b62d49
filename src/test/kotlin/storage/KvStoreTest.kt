package storage

import app.storage.KvStorage
import com.tencent.mmkv.MMKV
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KvStoreTest {

    @Before
    fun bindStoresToThisApp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    // FlashActivity's one-shot flag is set on a fresh install and stays cleared once the splash clears it.
    @Test
    fun firstRunFlagHoldsUntilCleared() {
        assertTrue(KvStore.getStoredFlag())
        KvStore.saveFlag(false)
        assertFalse(KvStore.getStoredFlag())
    }

    // The consent flag of the privacy dialogs starts unset and keeps what is set through the delegate.
    @Test
    fun consentFlagStartsUnsetAndIsKept() {
        assertFalse(KvStorage.primaryFlag)
        KvStorage.primaryFlag = true
        assertTrue(KvStorage.primaryFlag)
    }

    // Values of other types under the same (hidden, empty) key read as their defaults, as MMKV gives them.
    @Test
    fun valueOfAnotherTypeReadsAsDefault() {
        KvStore.saveText("token")
        assertEquals("token", KvStore.getStoredToken())
        assertEquals(0L, KvStore.getStoredLong())
        assertTrue(KvStore.getStoredFlag())
    }

    @Test
    fun sameDayComparesCalendarDates() {
        val lateEvening = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 9, 23, 30, 0) }.timeInMillis
        assertTrue(KvStore.isSameDay(lateEvening, lateEvening - 23 * 3_600_000L))
        assertFalse(KvStore.isSameDay(lateEvening, lateEvening + 3_600_000L))
    }
}
