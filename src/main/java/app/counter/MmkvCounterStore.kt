/*
 * Keeps a persisted counter and decides whether to show something by comparing the counter with a
 * threshold read from remote config. shouldShow may first bump the counter on a correct answer,
 * and it caches the raw threshold string after a successful lookup. The object also acts as a
 * PreferenceProvider backed by one lazily created MMKV instance.
 */
package app.counter

import android.content.SharedPreferences
import app.base.AppLog as Logger
import app.crypto.StringCodec as ConfigFormatter
import app.crypto.StringCodec
import app.crypto.StringCodec as QuizFormatter
import quariLio.AppBootstrap
import com.tencent.mmkv.MMKV
import prefs.PreferenceDelegates
import prefs.PreferenceProvider

object MmkvCounterStore : PreferenceProvider {
    const val INVALID_COUNT: Int = -1
    
    private var count: Int by PreferenceDelegates.intPreference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)
    
    private val TAG: String = StringCodec.decode(byteArrayOf(), byteArrayOf())
    
    private var cachedToken: String? = null
    
    /**
     * MMKV.initialize must run before mmkvWithID, so both sit in one lazy block that first runs
     * when preferences() or edit() touches store.
     */
    private val mmkvLazy = lazy {
        MMKV.initialize(AppBootstrap.application)
        MMKV.mmkvWithID(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }
    
    override fun preferences(): SharedPreferences {
        return store
    }
    
    private val store: MMKV
        get() = mmkvLazy.value
    
    /**
     * MMKV implements both SharedPreferences and its Editor, so the same instance serves reading
     * and editing.
     */
    override fun edit(): SharedPreferences.Editor {
        return store
    }
    
    fun resetCount() {
        count = 0
    }
    
    fun incrementCount() {
        count += 1
    }

    // A declined ring reward counts toward the threshold (endless mode's name for it).
    fun refillTask() = incrementCount()

    @JvmName("writeCount") // the private delegated count takes setCount on the JVM
    fun setCount(value: Int) {
        count = value
    }
    
    // Threshold -1 never shows, 0 always shows, otherwise shows once the count reaches it.
    suspend fun shouldShow(isQuizCorrect: Boolean): Boolean {
        if (isQuizCorrect) {
            incrementCount()
        }
        
        // Only a non-null cached value skips the fetch; if the config lacks the key, cachedToken
        // stays null and the next call fetches again.
        if (cachedToken == null) {
            val remoteToken = AppBootstrap.config.fetchRemoteConfig()
            cachedToken = remoteToken[StringCodec.decode(byteArrayOf(), byteArrayOf())]?.toString()
        }
        val threshold = cachedToken?.toIntOrNull() ?: INVALID_COUNT
        // Missing or non-numeric values fall back to -1, and anything below -1 is raised to it:
        // "abc" gives -1, "-5" gives -1, "3" gives 3.
        val finalThreshold = threshold.coerceAtLeast(INVALID_COUNT)
        val builder = StringBuilder()
        ConfigFormatter.append(byteArrayOf(), byteArrayOf(), builder, cachedToken)
        QuizFormatter.append(byteArrayOf(), byteArrayOf(), builder, finalThreshold)
        Logger.logMessage(TAG, builder.append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(count).toString())
        
        return when {
            finalThreshold == INVALID_COUNT -> {
                Logger.logMessage(TAG, StringCodec.decode(byteArrayOf(), byteArrayOf()))
                false
            }
            finalThreshold == 0 -> {
                Logger.logMessage(TAG, StringCodec.decode(byteArrayOf(), byteArrayOf()))
                true
            }
            else -> {
                // The increment above runs first, so with threshold 3 and count 2, a correct
                // answer lifts count to 3 and this returns true.
                val shouldDisplay = count >= finalThreshold
                Logger.logMessage(TAG, StringCodec.decode(byteArrayOf(), byteArrayOf()) + shouldDisplay)
                shouldDisplay
            }
        }
    }
}
