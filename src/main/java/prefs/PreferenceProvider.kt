package prefs

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A store whose values live in a SharedPreferences (an MMKV instance); the delegates below read and write its keys.
 * Stores name their preferences and their editor in one of the forms below; each form leads to the next.
 */
interface PreferenceProvider {
    val preferences: SharedPreferences
        get() = preferences()

    fun preferences(): SharedPreferences = sharedPreferences

    val sharedPreferences: SharedPreferences
        get() = sharedPrefs()

    fun sharedPrefs(): SharedPreferences = asPreferences()

    fun asPreferences(): SharedPreferences = MMKV.defaultMMKV()

    fun edit(): SharedPreferences.Editor = editor()

    fun editor(): SharedPreferences.Editor = editor

    val editor: SharedPreferences.Editor
        get() = preferences.edit()
}

/** A property kept under [key] in its provider's preferences, typed by its default value. */
class Preference<T>(private val key: String, private val default: T) : ReadWriteProperty<PreferenceProvider, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): T {
        val prefs = thisRef.preferences
        return when (default) {
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is String -> prefs.getString(key, default)
            else -> throw IllegalArgumentException("No preference of this type: $key")
        } as T
    }

    override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: T) {
        val editor = thisRef.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("No preference of this type: $key")
        }.apply()
    }
}

object PreferenceDelegates {
    fun <T> preference(key: String, default: T): ReadWriteProperty<PreferenceProvider, T> = Preference(key, default)

    fun intPreference(key: String, default: Int) = preference(key, default)

    fun intPreferences(key: String, default: Int) = preference(key, default)

    fun floatPref(key: String, default: Float) = preference(key, default)
}

fun <T> preference(key: String, default: T): ReadWriteProperty<PreferenceProvider, T> = Preference(key, default)
