/*
 * Provides shared access to the event table through a Room database that is built lazily on first
 * use. The suspend wrappers for insert, take, delete and count each take one Mutex, so those calls
 * run one at a time across coroutines. Each wrapper catches any failure, prints it, and returns 0,
 * an empty list or Unit instead of throwing. getDatabase and getDao go around the mutex.
 */
package analytics.event

import androidx.room.Room
import app.tracking.AppPrefs
import cn.solroto.api.db.TrackEventStubDB
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.crypto.StringCodec as StringDecoder

internal object TrackEventRepository {
    private val mutex = Mutex()

    /**
     * Renames the generated getter so it does not clash with the explicit getDatabase() function
     * on the JVM.
     */
    @get:JvmName("lazyDatabase")
    private val database: TrackEventStubDB by lazy {
        // The database file name is the result of this decode call.
        val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Room.databaseBuilder(
            AppPrefs.context,
            TrackEventStubDB::class.java, decode
        ).fallbackToDestructiveMigration()
            .build()
    }

    fun getDatabase(): TrackEventStubDB {
        return database
    }

    fun getDao(): RecordDao {
        return getDatabase().recordDao()
    }

    /**
     * Returns the DAO's result, or 0 if the insert throws.
     */
    suspend fun insertAll(trackEventEntityList: List<TrackEvent>) = mutex.withLock {
        runCatching {
            getDao().insertAll(trackEventEntityList)
        }.onFailure {
            it.printStackTrace()
        }
            .getOrDefault(0)
    }

    suspend fun insert(trackEventEntity: TrackEvent): Unit = mutex.withLock {
        runCatching {
            getDao().insert(trackEventEntity)
        }
            .onFailure {
                it.printStackTrace()
            }
    }

    /**
     * Returns what the DAO yields for count, or an empty list on failure.
     */
    suspend fun take(count: Int) = mutex.withLock {
        runCatching {
            getDao().take(count)
        }
            .onFailure {
                it.printStackTrace()
            }
            .getOrDefault(emptyList())
    }

    suspend fun delete(trackEventEntity: TrackEvent): Unit = mutex.withLock {
        runCatching {
            // Only the eventId is used, so the row is matched by id alone.
            getDao().delete(trackEventEntity.eventId)
        }
            .onFailure {
                it.printStackTrace()
            }
    }

    /**
     * A failed query reads as 0, the same value as an empty table.
     */
    suspend fun count() = mutex.withLock {
        runCatching {
            getDao().count()
        }
            .onFailure {
                it.printStackTrace()
            }
            .getOrDefault(0)
    }

}
