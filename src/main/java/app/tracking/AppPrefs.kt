/*
 * Keeps app and user settings in a process-shared MMKV store and owns the single OkHttpClient used
 * both for raw requests and for Retrofit services. init must run first: it stores the context and
 * identifiers, initializes MMKV and then writes the install time, so nothing may read the store
 * before it. Setters write under keys produced by StringCodec.decode, and getters read them back
 * with empty-string, false or field defaults. defaultMode and fallbackText live both in the store
 * and in fields, where the field serves as the fallback on read. Registration flags use a key
 * built from the installed version name.
 */
package app.tracking

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import app.crypto.StringCodec
import app.net.converter.ByteEncryptor
import app.net.converter.GsonBodyConverterFactory
import cn.solroto.api.model.HeaderBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The object keeps whatever Context init receives for the life of the process, and
 * buildRegisteredKey later reads the package manager through it.
 */
@SuppressLint("StaticFieldLeak")
object AppPrefs {
    // mode 2 = multi-process
    private val kvStoreLazy = lazy { MMKV.mmkvWithID(StringCodec.decode(byteArrayOf(), byteArrayOf()), 2) }

    // ---------- tiny kv helpers ----------
    val kvStore: MMKV get() = kvStoreLazy.value
    /**
     * When def is null, the one-argument decodeString is used, so a missing key yields null rather
     * than a default; the getters below turn that null into "".
     */
    private fun MMKV.getStr(k: String, def: String? = null): String? = if (def==null) decodeString(k) else decodeString(k, def)
    private fun MMKV.putStr(k: String, v: String?) = run { encode(k, v) }
    private fun MMKV.putInt(k: String, v: Int) = run { encode(k, v) }
    private fun MMKV.putBool(k: String, v: Boolean) = run { encode(k, v) }

    // ---------- fields ----------
    lateinit var appContext: Context
    /**
     * These lateinit fields throw UninitializedPropertyAccessException if they are read before
     * init assigns them.
     */
    lateinit var appId: String
    lateinit var deviceId: String
    lateinit var channel: String


    /**
     * This flag only gates logHttp. The logging interceptor still formats every body at BODY
     * level; the lines are simply dropped while the flag is off.
     */
    @JvmField var debugLogging: Boolean = false
    /**
     * createService reads this value when it builds a service, so changing it later does not
     * affect services that were already created.
     */
    @JvmField var encryptEnabled: Boolean = false


    /**
     * Holds the last value given to setDefaultText, and getFallbackText returns it when the store
     * has no entry for the key.
     */
    @JvmField
    var fallbackText = ""
    /**
     * Holds the last value given to setDefaultMode, and getDefaultMode returns it when the key is
     * absent; it starts at 1.
     */
    @JvmField
    var defaultMode : Int = 1

    // ---------- unified http ----------
    private val requestMediaType = StringCodec.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
    /**
     * Application interceptors run in the order they are added, so the logging interceptor sees
     * the request after HeaderInterceptor and JsonBodyInterceptor have changed it.
     */
    private val httpClient: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true).followRedirects(true)
            .addInterceptor(HeaderInterceptor)
            .addInterceptor(JsonBodyInterceptor)
            .addInterceptor(HttpLoggingInterceptor { line -> logHttp(line) }.apply { level = HttpLoggingInterceptor.Level.BODY })
            .build()


    // ---------- lifecycle ----------
    fun init(context: Context, appId: String, channel: String, deviceId: String, enableDebug: Boolean) {
        // The context is set first because buildRegisteredKey and the other callers read
        // appContext.
        setContext(context)
        this.appId = appId
        this.channel = channel
        this.deviceId = deviceId
        setDebugLogging(enableDebug)
        // MMKV must be initialized before kvStoreLazy is first read. saveInstallTimeIfAbsent on
        // the next line is the first access, so these two lines cannot swap places.
        MMKV.initialize(context)
        saveInstallTimeIfAbsent()

        // The cast requires the application context to be an Application instance and throws
        // ClassCastException otherwise.
        ActivityStack.init(context.applicationContext as Application)
    }

    // ---------- key sections ----------
    // Installation meta
    val installTime: Long
        get() = runCatching {
            val fmt = SimpleDateFormat(StringCodec.decode(byteArrayOf(), byteArrayOf()), Locale.CHINA)
            val s = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), null) ?: ""
            // A missing entry becomes "", which SimpleDateFormat.parse rejects with
            // ParseException, so runCatching falls back to the current time, just as it does for
            // an unparsable stored value.
            fmt.parse(s)?.time ?: System.currentTimeMillis()
        }.getOrElse { System.currentTimeMillis() }
    fun saveInstallTimeIfAbsent() {
        if (getUserName().isBlank()) {
            val s = SimpleDateFormat(StringCodec.decode(byteArrayOf(), byteArrayOf()), Locale.CHINA).apply { timeZone = TimeZone.getTimeZone(StringCodec.decode(byteArrayOf(), byteArrayOf())) }
                .format(Date(System.currentTimeMillis()))
            kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), s)
        }
    }

    // App / user basic
    fun setUserId(userId: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), userId) }
    fun setSessionToken(token: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), token) }
    fun setAppToken(token: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), token) }
    fun setUserToken(token: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), token) }
    fun setRefreshToken(token: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), token) }
    fun setAdId(adId: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), adId) }
    fun setAccountName(name: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), name) }
    fun setChannelName(name: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), name) }
    fun setFirstLaunch(isFirst: Boolean) { kvStore.putBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), isFirst) }
    fun setDeviceToken(token: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), token) }
    fun setCountryCode(countryCode: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), countryCode) }
    fun setUserName(name: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), name) }
    fun setAutoLogin(enable: Boolean) { kvStore.putBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), enable) }
    fun setLocation(location: HeaderBean.Location?) { kvStore.encode(StringCodec.decode(byteArrayOf(), byteArrayOf()), location) }

    /**
     * The value is written to the store and to the field, so later getDefaultMode calls agree even
     * for a key that was never stored before.
     */
    fun setDefaultMode(mode: Int) { kvStore.putInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), mode); defaultMode = mode }

    fun setAppVersion(version: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), version) }
    fun setDefaultText(text: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), text); fallbackText = text }
    fun setSecretKey(secretKey: String) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), secretKey) }
    /**
     * Key and value go under two fixed store keys rather than under key itself, so each call
     * replaces the pair from the previous call.
     */
    fun saveKeyValue(key: String, value: String) {
        kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), key)
        kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), value)
    }

    // the sampling bucket stored by saveKeyValue at registration
    val locationJson: String? get() = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf()))

    fun getSessionToken(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
    fun getAppToken(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
    fun getUserToken(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
    fun getRefreshToken(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
    fun getAdId(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
    fun getAccountName(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
    fun getUserId(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
    fun getCountryCode(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
    fun getUserName(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), "") ?: ""
    fun getLastDeviceId(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), "") ?: ""
    fun getLastVersion(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), "") ?: ""
    /**
     * The fallback is the in-memory fallbackText, which is "" until setDefaultText runs in this
     * process.
     */
    fun getFallbackText(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), fallbackText) ?: ""
    fun getAppVersion(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
    fun isAutoLogin(): Boolean = kvStore.decodeBool(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    fun getDeviceToken(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""
    fun isFirstLaunch(): Boolean = kvStore.decodeBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
    /**
     * The containsKey check lets this getter tell "never set" (null) apart from a stored 0, which
     * decodeInt alone would return in both cases.
     */
    fun getStoredInt(): Int? =
        if (kvStore.containsKey(StringCodec.decode(byteArrayOf(), byteArrayOf()))) kvStore.decodeInt(StringCodec.decode(byteArrayOf(), byteArrayOf())) else null

    /**
     * A null argument is ignored, so an existing value is kept; this method cannot clear the key.
     */
    fun setStoredInt(value: Int?) { value?.let { kvStore.putInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), it) } }

    fun setCachedValue(value: String?) { kvStore.putStr(StringCodec.decode(byteArrayOf(), byteArrayOf()), value) }
    fun getCachedString(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""

    /**
     * If the key is absent, the current defaultMode field is returned, which is 1 unless
     * setDefaultMode has changed it.
     */
    fun getDefaultMode(): Int = kvStore.decodeInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), defaultMode)
    fun getCachedRegion(): String = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf())) ?: ""

    fun isPrivacyAccepted(): Boolean = kvStore.decodeBool(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    val context get() = appContext
    fun getSecretKey(): String? = kvStore.getStr(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    fun getStoredIntValue(): Int? = if (kvStore.containsKey(StringCodec.decode(byteArrayOf(), byteArrayOf()))) kvStore.decodeInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0) else null
    fun setStoredIntValue(value: Int?) { value?.let { kvStore.putInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), it) } }
    fun setContext(ctx: Context) { appContext = ctx }
    fun isEncryptEnabled(): Boolean = encryptEnabled
    fun setEncryptEnabled(enable: Boolean) { encryptEnabled = enable }


    fun setPrivacyAccepted(allow: Boolean) {
        kvStore.putBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), allow)
    }

    fun setNotifyEnabled(enable: Boolean) {
        kvStore.putBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), enable)
    }

    fun isNotifyEnabled(): Boolean {
        return kvStore.decodeBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
    }

    fun setDebugLogging(enabled: Boolean) { debugLogging = enabled }

    fun isDebugLogging(): Boolean = debugLogging



    // ---------- extra headers ----------
    fun putCommonParam(key: String, value: String) { HeaderInterceptor.extraHeaders[key] = value }

    // ---------- logging ----------
    private fun logHttp(s: String) {
        // When debugging is off, the line is dropped and nothing reaches Logcat.
        if (!debugLogging) return
        logChunked(StringCodec.decode(byteArrayOf(), byteArrayOf()), s)
    }

    // Logcat truncates long lines, so the message is written in pieces
    fun logChunked(tag: String, message: String) {
        // Each piece is limited to chunkSize minus the tag length. For example, with a
        // 10-character tag and a 2500-character message, pieces of 990, 990 and 520 characters are
        // logged.
        val chunkSize = 1000
        var out = message
        // If the tag is 1000 characters or longer, the limit is zero or negative and substring
        // fails, so tags must stay shorter than chunkSize.
        while (out.length > chunkSize - tag.length) {
            Log.i(tag, out.substring(0, chunkSize - tag.length))
            out = out.substring(chunkSize - tag.length)
        }
        Log.i(tag, out)
    }



    /**
     * Sends the request asynchronously on the shared client. callback runs on an OkHttp dispatcher
     * thread, not on the main thread.
     */
    fun sendRequest(url: String, method: String, jsonData: String, callback: (String) -> Unit) {
        // An empty jsonData gives a null body. OkHttp's method() accepts a null body only for
        // methods that do not require one, and it rejects any body on GET.
        val requestBody = if (jsonData.isNotEmpty()) {
            val content = if (!isEncryptEnabled()) ByteEncryptor.encrypt(jsonData) else jsonData
            content.toRequestBody(requestMediaType)
        } else null

        val request = Request.Builder()
            .url(url)
            .method(method, requestBody)
            .build()

        // Every outcome calls callback exactly once. A network failure, a non-2xx status, a null
        // body or an exception while reading all produce "", so callers cannot tell these apart
        // from an empty successful body.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback("")
            }

            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    val b = response.body
                    if (response.isSuccessful && b != null) {
                        // ResponseBody.bytes() reads the whole body into memory and closes it. The
                        // String constructor decodes with the platform default charset.
                        String(b.bytes())
                    } else ""
                } catch (e: Throwable) { e.printStackTrace(); "" }
                callback(body)
            }
        })
    }

    /**
     * Each call builds a new Retrofit instance that shares httpClient with its interceptors.
     * RxJava calls from the service subscribe on Schedulers.io().
     */
    @JvmStatic
    fun <T> createService(baseUrl: String, apiClass: Class<T>): T {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonBodyConverterFactory.create(Gson(), encryptEnabled))
            .client(httpClient)
            .baseUrl(baseUrl)
            .build()
            .create(apiClass)
    }

// ---------- per-app store ----------
// registered flag, keyed by app version name

    fun isRegistered(privacyFlow: Boolean = false): Boolean {
        // The flag defaults to false, so a fresh install or a new version name reads as not
        // registered until saveRegisteredFlag writes the key.
        return kvStore.decodeBool(buildRegisteredKey(privacyFlow), false)
    }

    fun saveRegisteredFlag(suc: Boolean, privacyFlow: Boolean = false) {
        kvStore.encode(buildRegisteredKey(privacyFlow), suc)
    }
    fun buildRegisteredKey(privacyFlow: Boolean): String {
        val ver = appContext.packageManager
            .getPackageInfo(appContext.packageName, 0).versionName
        // For version "1.2.0" with privacyFlow true, the key is "registered_1.2.0_true". A null
        // versionName gives "registered_null_true", and any version change starts a new key.
        return "registered_${ver}_$privacyFlow"
    }

}
