/*
 * Key-value storage backed by one MMKV instance that is created lazily on first access, with typed
 * getters and setters whose keys come from StringCodec.decode, plus a calendar-day comparison
 * helper.
 */
package storage

import android.app.ActivityThread
import app.crypto.StringCodec
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Date

object KvStore{

    /**
     * Compares year, month and day in the default calendar and time zone, so 23:30 and 00:10 on
     * the next local day give false; any exception also gives false.
     */
    @JvmStatic
    fun isSameDay(millis1: Long, millis2: Long): Boolean {
        try {
            val date1 = Date()
            date1.time = millis1
            val date2 = Date()
            date2.time = millis2
            val calendar1 = Calendar.getInstance()
            calendar1.time = date1
            val calendar2 = Calendar.getInstance()
            calendar2.time = date2
            return (calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] && calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH])
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun saveString(data: String) {
        store.putString(StringCodec.decode(byteArrayOf(), byteArrayOf()), data)
    }

    fun getStoredLong(): Long {
        return store.getLong(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    fun getStoredFlag(): Boolean {
        // Returns true when nothing is stored.
        return store.getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)
    }

    /**
     * Runs once, on the first read of store, and initializes MMKV with the current application
     * before the instance is opened.
     */
    private val storeLazy: Lazy<MMKV> = lazy {
        val storeInstance = let {
            MMKV.initialize(ActivityThread.currentApplication())
            MMKV.mmkvWithID(
                StringCodec.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
        storeInstance
    }

    val store by storeLazy

    fun saveLong(data: Long) {
        store.putLong(StringCodec.decode(byteArrayOf(), byteArrayOf()), data)
    }

    fun getStoredText(): String {
        // A missing or null value comes back as an empty string.
        return store.getString(StringCodec.decode(byteArrayOf(), byteArrayOf()), "") ?: ""
    }

    fun saveText(data: String) {
        store.putString(StringCodec.decode(byteArrayOf(), byteArrayOf()), data)
    }

    fun saveFlag(data: Boolean) {
        store.putBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), data)
    }

    fun getStoredToken() : String {
        return store.getString(StringCodec.decode(byteArrayOf(), byteArrayOf()), "") ?: ""
    }
}
