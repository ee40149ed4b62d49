package com.obrato.quiz2.ui.pk

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import quariLio.AppBootstrap
import app.crypto.StringCodec
import com.tencent.mmkv.MMKV
import prefs.PreferenceDelegates
import prefs.PreferenceProvider

object EnergyManager : PreferenceProvider {
    val handler = Handler(Looper.getMainLooper())
    var refillTask: Runnable = Runnable {
        refill(1)
        scheduleRefill()
    }

    private val context by lazy { AppBootstrap.application }
    val mmkv: MMKV by lazy {
        MMKV.initialize(context)
        MMKV.mmkvWithID(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }

    override val preferences: SharedPreferences
        get() = mmkv

    override val editor: SharedPreferences.Editor
        get() = mmkv

    /** 当前体力值 */
    var energyValue by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 10L)

    var lastRefillTime by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0L)
    var refillCheckTime by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0L)
    var storedTime by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0L)

    var consecutiveDays by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)

    var isEnergyConsumptionEnabled by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)
    var isEnergyListenerActive by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)

    var pkClosedFlag by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)

    var energyCap by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)

    /** Third tool counter, beside [lastRefillTime] and [refillCheckTime] (the double-reward tool). */
    var updateTime by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0L)

    /** How often the newcomer dialog of type 1 ([level]) and of type 2 ([limit]) was closed. */
    var level by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)
    var limit by PreferenceDelegates.preference(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)

    /** The rewarded videos watched toward the day-30 check of the check-in page (30 are needed). */
    var count by PreferenceDelegates.preference("sign_check_count", 0)

    // The forms the callers use: the object as a Java-style singleton, the energy by its getter, the sound
    // setting (isEnergyConsumptionEnabled) and the vibration setting (isEnergyListenerActive).
    val instance: EnergyManager
        get() = this

    @JvmName("currentEnergy")
    fun getEnergy(): Long = energy

    fun getCoins(): Long = energy

    fun addEnergy(amount: Int) = refill(amount)

    fun consume() = useEnergy()

    @JvmName("newerFirstCount")
    fun getCount(): Int = level

    @JvmName("newerSecondCount")
    fun getLimit(): Int = limit

    val isEnabled: Boolean
        get() = isEnergyConsumptionEnabled

    fun setEnabled(enabled: Boolean) {
        isEnergyConsumptionEnabled = enabled
    }

    val isActive: Boolean
        get() = isEnergyListenerActive

    @JvmName("vibrationActive")
    fun isActive(): Boolean = isEnergyListenerActive

    fun setActive(active: Boolean) {
        isEnergyListenerActive = active
    }

    val energy: Long
        get() = energyValue

    /** 消耗 1 点体力 */
    fun useEnergy() {
        energyValue = (energyValue - 1).coerceAtLeast(0)
        if (energyValue < 10) scheduleRefill()
    }

    /** 延迟补充 1 点体力 */
    fun scheduleRefill() {
        handler.removeCallbacks(refillTask)
        if (energyValue < 10) handler.postDelayed(refillTask, 10 * 60 * 1000L)
    }

    /** 增加 [amount] 点体力 */
    fun refill(amount: Int) {
        energyValue += amount
        listeners.forEach { it.onPkFinished() }
        if (amount == 1 && energyValue > 10) handler.removeCallbacks { noop() }
    }

    private fun noop() {}

    // The PK round's names (PkProps): the sound setting, the hint, revive and double-reward tools as the tool dialogs
    // count them, and reset, which clears the tools when a round is left.
    fun isSoundOn(): Boolean = isEnergyConsumptionEnabled

    fun remindCount(): Long = lastRefillTime
    fun setRemindCount(count: Long) { lastRefillTime = count }

    fun reviveCount(): Long = refillCheckTime
    fun setReviveCount(count: Long) { refillCheckTime = count }

    fun doubleCount(): Long = updateTime
    fun setDoubleCount(count: Long) { updateTime = count }

    fun reset() {
        lastRefillTime = 0L
        refillCheckTime = 0L
        updateTime = 0L
    }

    var listeners: MutableList<PkFinishListener> = mutableListOf()
    fun removeListener(listener: PkFinishListener) { listeners.remove(listener) }
}
