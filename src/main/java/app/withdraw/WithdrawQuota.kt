/*
 * Tracks the daily quota for claiming a gift. The limits come from remote config, and the per-day
 * counters live in a lazily opened MMKV store. A claim plays a rewarded video and then calls the
 * receive-gift API. loadLimits must run before canReceiveGift, because both limits start at 0 and
 * a maxCount of 0 refuses every claim.
 */
package app.withdraw

import android.app.Activity
import app.base.AppLog as AppLogger
import app.base.AuthGate
import app.crypto.StringCodec as ByteStrings
import api.ApiClient
import quariLio.AppBootstrap
import app.time.DateUtils
import com.obrato.quiz2.net.Qz2ReceiveGiftParam
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WithdrawQuota {

    @JvmField
    var minCount = 0
    @JvmField
    var maxCount = 0

    /**
     * The first access initializes MMKV with the application context before opening the instance,
     * so every counter read or write goes through this setup once.
     */
    @JvmField
    val storeLazy: Lazy<MMKV> = lazy {
        val context = AppBootstrap.application
        MMKV.initialize(context)
        MMKV.mmkvWithID(ByteStrings.get(byteArrayOf(), byteArrayOf()))
    }
    val store: MMKV get() = storeLazy.value

    suspend fun loadLimits() {
        val config = AppBootstrap.config
        val remoteConfig = config.fetchRemoteConfig()
        // A missing or non-integer value becomes 0, and a negative one is clamped to 0.
        minCount = (remoteConfig[ByteStrings.get(byteArrayOf(), byteArrayOf())]?.toString()?.toIntOrNull() ?: 0)
            .coerceAtLeast(0)
        maxCount = (remoteConfig[ByteStrings.get(byteArrayOf(), byteArrayOf())]?.toString()?.toIntOrNull() ?: 0)
            .coerceAtLeast(0)
        AppLogger.log("${ByteStrings.get(byteArrayOf(), byteArrayOf())}$minCount${ByteStrings.get(byteArrayOf(), byteArrayOf())}$maxCount")
    }

    // Counters are stored under keys suffixed with the current date, so they reset every day.
    fun getDateKey(): String =
        DateUtils.formatDate(System.currentTimeMillis(), ByteStrings.get(byteArrayOf(), byteArrayOf()))

    fun getClaimedToday(): Int =
        store.getInt(ByteStrings.get(byteArrayOf(), byteArrayOf()) + getDateKey(), 0)

    fun incrementClaimedToday() {
        setClaimedToday(getClaimedToday() + 1)
    }

    fun setClaimedToday(value: Int) {
        store.putInt(ByteStrings.get(byteArrayOf(), byteArrayOf()) + getDateKey(), value)
    }

    /**
     * The day index is also keyed by today's date, so it starts again at 0 on each new day.
     */
    fun getDayIndex(): Int =
        store.getInt(ByteStrings.get(byteArrayOf(), byteArrayOf()) + getDateKey(), 0)

    fun setDayIndex(value: Int) {
        store.putInt(ByteStrings.get(byteArrayOf(), byteArrayOf()) + getDateKey(), value)
    }

    fun advanceDayIndex() {
        setDayIndex(getDayIndex() + 1)
    }

    fun canReceiveGift(): Boolean {
        AppLogger.log("${ByteStrings.get(byteArrayOf(), byteArrayOf())}$maxCount${ByteStrings.get(byteArrayOf(), byteArrayOf())}$minCount${ByteStrings.get(byteArrayOf(), byteArrayOf())}${getClaimedToday()}${ByteStrings.get(byteArrayOf(), byteArrayOf())}${getDayIndex()}")
        if (maxCount == 0) return false
        if (getClaimedToday() >= maxCount) return false
        val dayIndex = getDayIndex()
        // Example: with minCount 3, a dayIndex of 1 gives 2, which fails, while a dayIndex of 2
        // gives 3, which passes. A minCount of 0 always passes.
        return (dayIndex + 1) >= minCount
    }

    suspend fun claimGift(activity: Activity): Boolean {
        // layoutVariant stays at 1 only while the rewarded video is shown, and is reset to 0 right
        // after it returns.
        AppBootstrap.layoutVariant = 1
        val adapter = AppBootstrap.config
        val variant = adapter.packageSuffix
        val balanceResult = AuthGate.showRewardedVideo(activity, variant, usePreCheck = false)
        AppBootstrap.layoutVariant = 0

        var receiveSuccess = true
        if (balanceResult.success) {
            // The count rises before the request runs, so a failed request still uses up one of
            // today's claims.
            incrementClaimedToday()
            // The request runs on the IO dispatcher. The claim succeeds only when the response
            // carries non-null data, so a null result also counts as failure.
            receiveSuccess = withContext(Dispatchers.IO) {
                ApiClient.request {
                    ApiClient.service.receiveGift(
                        Qz2ReceiveGiftParam.create(balanceResult, 99999, null, 3)
                    )
                }
            }?.data != null
        } else {
            receiveSuccess = false
        }
        return receiveSuccess
    }
}
