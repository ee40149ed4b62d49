/*
 * Keeps an in-memory list of quiz questions and a persisted cursor into it, with an MMKV store
 * that also serves as this object's SharedPreferences and editor. Each public read first goes
 * through loadAndRun, which fills the list once on the IO dispatcher from a remote JSON list
 * fetched with OkHttp and parsed with Gson, or from a bundled asset file. takeNextQuestion returns
 * the question at the cursor and advances it, wrapping to the start; getCurrentQuestion returns
 * the one last handed out.
 */
package app.quiz.store

import android.app.Application
import android.content.SharedPreferences
import app.crypto.StringCodec as ByteStrings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import prefs.PreferenceDelegates
import prefs.PreferenceProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import quariLio.AppBootstrap

object QuestionStore : PreferenceProvider {

    @JvmField
    val fixedText: String = ByteStrings.decode(byteArrayOf(), byteArrayOf())

    // Position of the next question, persisted across launches
    private var index: Int by PreferenceDelegates.intPreferences(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0)
    private val applicationLazy: Lazy<Application> = lazy { AppBootstrap.application }
    private val application: Application by applicationLazy
    /**
     * MMKV.initialize must run before mmkvWithID; the lazy block runs both once, on first access
     * of mmkv.
     */
    private val mmkvLazy: Lazy<MMKV> = lazy {
        MMKV.initialize(application)
        MMKV.mmkvWithID(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }
    val mmkv: MMKV by mmkvLazy
    val loadMutex = Mutex()
    val instance: QuestionStore
        get() = this

    val questions: MutableList<QuestionData> = mutableListOf()

    // Fills the question list on first use (remote source, falling back to bundled assets), then runs block
    private suspend fun <T> loadAndRun(block: suspend () -> T): T {
        // The list is refilled only while empty, so a load that yields nothing is retried on the
        // next call.
        if (questions.isEmpty()) withContext(Dispatchers.IO) {
            try {
                val okHttpClient = OkHttpClient()
                val request = Request
                    .Builder()
                    .get()
                    .url(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    .build()
                val body = okHttpClient.newCall(request).execute().body
                val remoteQuestions = Gson().fromJson<List<QuestionData>>(
                    body?.string(),
                    object : TypeToken<List<QuestionData>>() {}.type
                )
                // Gson returns null for a null or empty body, which falls back to the asset
                // questions.
                questions.addAll(remoteQuestions ?: loadAssetQuestions())
            } catch (e: Exception) {
                // Any network or parse exception falls back to the assets.
                questions.addAll(loadAssetQuestions())
            }
        }
        return block()
    }

    suspend fun takeNextQuestion(): QuestionData? = loadAndRun {
        // With three questions and index 3, index resets to 0, questions[0] is returned and index
        // becomes 1.
        if (index > questions.size - 1) index = 0
        questions[index].also { index++ }
    }

    suspend fun getCurrentQuestion(): QuestionData? = loadAndRun {
        // After takeNextQuestion returned questions[2], index is 3, so this returns questions[2];
        // before any take, index 0 is coerced to 0.
        questions[(index - 1).coerceAtLeast(0)]
    }

    private suspend fun loadAssetQuestions(): List<QuestionData> = withContext(Dispatchers.IO) {
        val bytes = application.assets.open(ByteStrings.decode(byteArrayOf(), byteArrayOf())).readBytes()
        val iterable = kotlin.runCatching {
            Gson().fromJson<List<QuestionData>>(String(bytes), object : TypeToken<List<QuestionData>>() {}.type)
        }.onFailure {
            it.printStackTrace()
        }.getOrDefault(emptyList())

        return@withContext iterable.filter { it.isValidChoice() }
    }

    override fun editor(): SharedPreferences.Editor = mmkv

    override fun preferences(): SharedPreferences = mmkv

}
