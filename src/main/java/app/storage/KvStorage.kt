/*
 * Serves one MMKV instance as both the SharedPreferences reader and its editor for the preference
 * delegates, which back two boolean flags that default to false.
 */
package app.storage

import android.app.ActivityThread
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import app.crypto.StringCodec as ByteStrings
import prefs.PreferenceDelegates
import prefs.PreferenceProvider

/**
 * MMKV-backed preference storage.
 */
object KvStorage : PreferenceProvider {
    /**
     * This is lazy, so MMKV is initialized with the current application on first access, just
     * before the instance is opened.
     */
    val mmkv by lazy {
        MMKV.initialize(ActivityThread.currentApplication())
        MMKV.mmkvWithID(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun preferences(): SharedPreferences = mmkv
    override fun edit(): SharedPreferences.Editor = mmkv

    var primaryFlag by PreferenceDelegates.preference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), false)
    var secondaryFlag by PreferenceDelegates.preference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), false)
}
