package api

import app.tracking.AppPrefs
import com.obrato.quiz2.net.Qz2Api
import kotlinx.coroutines.CancellationException

/**
 * The client of the app's backend: the Qz2Api service, built by AppPrefs.createService against the base URL
 * setting, and the runner the callers wrap a call in.
 */
object ApiClient {

    /** Where the stand-in backend listens unless the setting names another place. */
    const val DEFAULT_BASE_URL = "http://localhost:18080/"

    /** The base URL setting: the system property `backend.url`, else the stand-in's local port. */
    val baseUrl: String
        get() = System.getProperty("backend.url")?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL

    private var built: Pair<String, Qz2Api>? = null

    @get:JvmName("serviceInstance")
    val service: Qz2Api
        @Synchronized get() {
            val url = baseUrl
            built?.takeIf { it.first == url }?.let { return it.second }
            return AppPrefs.createService(url, Qz2Api::class.java).also { built = url to it }
        }

    fun service(): Qz2Api = service

    fun getService(): Qz2Api = service

    @get:JvmName("apiInstance")
    val api: Qz2Api
        get() = service

    fun api(): Qz2Api = service

    fun apiService(): Qz2Api = service

    /**
     * Runs one backend call. The answer comes back as the server gave it (its code and message included);
     * a call that fails (no connection, an HTTP error without a JSON body, an empty or unreadable body) gives null.
     */
    suspend fun <T> request(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

    suspend fun <T> execute(block: suspend () -> T): T? = request(block)

    suspend fun <T> safeCall(block: suspend () -> T): T? = request(block)

    suspend fun <T> runRequest(block: suspend () -> T): T? = request(block)
}

/** The runner under the name the home screen imports. */
suspend fun <T> request(block: suspend () -> T): T? = ApiClient.request(block)
