/*
 * Keeps one persisted close counter in an MMKV instance and hands that instance out as both
 * SharedPreferences and its Editor. Every alias below reads or writes the same countName value.
 * Increments are dropped while AppFlags.countingPaused is set.
 */
package com.obrato.quiz2.ui.pk

import android.content.SharedPreferences
import app.base.AppFlags
import quariLio.AppBootstrap
import com.tencent.mmkv.MMKV
import app.crypto.StringCodec as ByteStrings
import prefs.PreferenceDelegates
import prefs.PreferenceProvider

object MmkvPreferences : PreferenceProvider {
    private val context by lazy { AppBootstrap.getApplication() }

    /**
     * The first access initializes MMKV with the application context and only then opens the
     * instance by ID, so initialization always comes before mmkvWithID.
     */
    val mmkv by lazy {
        MMKV.initialize(context)
        MMKV.mmkvWithID(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    var countName by PreferenceDelegates.intPreference(ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0)
    fun incrementCount() {
        if (!AppFlags.countingPaused) {
            countName++
        }
    }

    fun resetCount() {
        countName = 0
    }

    // The callers read the same close counter under these names.
    val instance: MmkvPreferences
        get() = this
    var count by this::countName
    var closeCount by this::countName

    fun increaseCloseCount() = incrementCount()

    // The PK round's give-ups are counted under these names.
    fun increase() = incrementCount()
    fun count(): Int = countName
    /**
     * This is renamed on the JVM because var count already generates a setCount(Int) setter, which
     * would otherwise clash with it.
     */
    @JvmName("resetCountTo")
    fun setCount(value: Int) { countName = value }

    override fun edit(): SharedPreferences.Editor {
        return mmkv
    }

    override fun sharedPrefs(): SharedPreferences {
        return mmkv
    }
}
