/*
 * Filters tracking events before they are stored locally: collect checks an on/off switch, an
 * exclusion prefix list and a percentage threshold, then allows each cache key at most once per
 * second before converting the event and inserting it through the repository. setConfig replaces
 * the filter settings, collectAsync runs collect on an IO coroutine, and a mutex serialises the
 * check-and-record step.
 */
package app.device.register

import analytics.event.TrackEventConverter
import analytics.event.TrackEventRepository
import app.crypto.StringCodec as ByteStrings
import app.tracking.AppPrefs
import app.tracking.TrackingUtils as LogUtils
import cn.solroto.api.model.TrackEventParam
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 事件采集管道：收集 → 过滤 → 写入本地，以及采集开关与频率控制。
 */
internal object EventGate {

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Last accepted time in milliseconds for each cache key; entries are never removed.
     */
    private val lastCollectTimes = ConcurrentHashMap<String, Long>()

    private var enabled = true
    private var percent = 100
    private var excludeKeys: List<String> = emptyList()

    private val mutex = Mutex()

    fun setConfig(report: Int, percent: Int, excludeKeys: List<String>) {
        LogUtils.logDebug(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            "setConfig, report = $report, percent = $percent, exclude = $excludeKeys"
        )
        // Any report value other than 1 switches collection off.
        enabled = report == 1
        this.percent = percent
        this.excludeKeys = excludeKeys
    }

    private fun shouldReport(param: TrackEventParam): Boolean {
        if (!enabled) return false

        // An out-of-range percent falls back to 100, so 150 gives a threshold of 10000.
        val p = if (percent in 0..100) percent else 100

        val key = param.excludeKey()
        // A missing or non-numeric stored value counts as 0, which passes whenever p is above 0.
        val sumNum = AppPrefs.locationJson?.toIntOrNull() ?: 0
        // Excluded keys skip the threshold; otherwise, with p = 30, a stored value of 2999 passes
        // and 3000 does not.
        if (isExcluded(key) || sumNum < p * 100) {
            // 同一 cacheKey 1 秒内只采集一次
            val cacheKey = param.cacheKey()
            val lastTime = lastCollectTimes[cacheKey] ?: 0L
            val now = System.currentTimeMillis()
            // An unseen key compares against 0 and passes; a repeat must come more than 1000 ms
            // later.
            if (now - lastTime > 1_000) {
                lastCollectTimes[cacheKey] = now
                return true
            }
        }
        return false
    }

    private fun isExcluded(key: String): Boolean {
        for (ex in excludeKeys) {
            // This is a prefix match, so an empty entry matches every key.
            if (key.startsWith(ex)) {
                return true
            }
        }
        return false
    }

    suspend fun collect(param: TrackEventParam) {
        // Holding the lock stops two concurrent calls with the same cache key from both passing
        // the one-second check.
        val needReport = mutex.withLock { shouldReport(param) }
        LogUtils.logDebug(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            "checkCollect, needReport = $needReport, param = $param"
        )
        if (!needReport) {
            return
        }
        val entity = TrackEventConverter.toTrackEventEntity(param)
        TrackEventRepository.insert(entity)
    }

    fun canCollect(param: TrackEventParam): Boolean {
        // Uses the same filter as shouldReport, but ignores the on/off switch and leaves throttle
        // times untouched.
        val p = if (percent in 0..100) percent else 100
        val key = param.excludeKey()
        val sumNum = AppPrefs.locationJson?.toIntOrNull() ?: 0
        return isExcluded(key) || sumNum < p * 100
    }

    fun collectAsync(param: TrackEventParam) {
        // The caller gets no result or error back from this call.
        scope.launch { collect(param) }
    }
}
