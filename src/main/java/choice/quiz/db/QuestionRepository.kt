/*
 * Wraps a lazily built Room database in a singleton whose suspend functions move each DAO call
 * onto the IO dispatcher, hold one shared mutex around it, and catch any exception by printing its
 * stack trace. Reads then fall back to 0 or null, so a caller cannot tell an empty table from a
 * failed query.
 */
package choice.quiz.db

import androidx.room.Room
import app.crypto.StringCodec as ByteStrings
import quariLio.AppBootstrap
import com.obrato.quiz2.ui.qz.choice.db.QuestionDB
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object QuestionRepository {

    // Serialises every DAO call made through this repository.
    private val mutex = Mutex()

    /**
     * Built on first use, with its name taken from ByteStrings.decode;
     * fallbackToDestructiveMigration drops existing rows on a schema version change instead of
     * throwing.
     */
    private val database by lazy {
        Room.databaseBuilder(
            AppBootstrap.application,
            QuestionDB::class.java,
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Reading dao forces the database to be built, and every method first reads it inside
     * withContext, so that cost falls on the IO dispatcher.
     */
    private val dao by lazy { database.questionDao }

    suspend fun insert(list: List<QuestionData>) {
        runCatching {
            withContext(Dispatchers.IO) {
                // Waiting for the mutex suspends the coroutine rather than blocking the IO thread.
                mutex.withLock {
                    dao.insert(list)
                }
            }
        }.onFailure { it.printStackTrace() }
    }

    suspend fun count(): Int {
        return runCatching {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    dao.count()
                }
            }
        }.getOrElse { e -> e.printStackTrace(); 0 }
    }

    suspend fun first(): QuestionData? {
        return runCatching {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    dao.first()
                }
            }
        }.getOrElse { e -> e.printStackTrace(); null }
    }

    suspend fun findById(id: Int): QuestionData? {
        return runCatching {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    dao.getById(id)
                }
            }
        }.getOrElse { e -> e.printStackTrace(); null }
    }

    suspend fun findByIndex(index: Int): QuestionData? {
        return runCatching {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    dao.getByIndex(index)
                }
            }
        }.getOrElse { e -> e.printStackTrace(); null }
    }

    /**
     * Errors are only printed, so the caller carries on as if the rows were gone.
     */
    suspend fun clearAll() {
        runCatching {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    dao.clearAll()
                }
            }
        }.onFailure { it.printStackTrace() }
    }
}
