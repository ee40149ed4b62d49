/*
 * Wraps ApiService calls for event reporting, filtered uploads and device registration, turning
 * failures into false or null instead of exceptions. Every request goes through getService, which
 * builds the service once from AppPrefs. registerDevice saves the returned fields into AppPrefs
 * and sends tracking events. When it throws, it retries itself recursively, limited by the shared
 * retryCount.
 */
package app.device.register

import android.util.Log

import app.crypto.StringCodec
import app.tracking.AppPrefs
import app.tracking.EventTracker
import app.tracking.HeaderInterceptor

import cn.solroto.api.model.AppBatchItem
import cn.solroto.api.model.RegisterBean
import cn.solroto.api.model.TrackEventParam

import java.security.cert.CertPathValidatorException

import kotlinx.coroutines.delay

object DeviceApiClient {
    /**
     * Shared by every registerDevice call. This object only increments it, so the retries left
     * depend on earlier failures.
     */
    @JvmField
    var retryCount = 0

    const val MAX_RETRIES = 3

    @JvmField
    val serviceLazy: Lazy<ApiService> = lazy { AppPrefs.createService(AppPrefs.channel, ApiService::class.java) }

    suspend fun reportEvent(param: TrackEventParam): Boolean {
        return try {
            // A null data or null ok counts as failure, the same as a thrown error.
            getService().reportEvent(param).data?.ok ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    suspend fun reportBatch(list: List<AppBatchItem>): Boolean {
        return try {
            getService().reportBatch(list).data?.ok ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    suspend fun uploadFilteredEvents(list: List<TrackEventParam>): Boolean {
        return try {
            val filtered = ArrayList<TrackEventParam>()
            for (ev in list) {
                if (EventGate.canCollect(ev)) filtered.add(ev)
            }
            // If the gate rejects every event, this reports success without a request or the
            // one-second delay.
            if (filtered.isEmpty()) return true

            val res = getService().uploadFiltered(filtered)
            // A response with code 400001 counts as success whatever its data holds.
            val ok = if (res.code == 400001) true else res.data?.ok ?: false
            delay(1000)
            ok
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    suspend fun registerDevice(): RegisterBean? {
        try {
            val header = HeaderInterceptor.buildHeaderBean()
            val res = getService().register(header)
            val data = res.data

            // Null data stores nothing and returns null without a retry, since only an exception
            // leads to the retry path.
            if (data != null) {
                val bucketId = data.bucket_id ?: ""
                val udid = data.udid ?: ""
                val prefs = AppPrefs
                prefs.setAdId(data.risk_advice ?: "")
                prefs.setStoredIntValue(data.risk_score)
                prefs.setRefreshToken(data.risk_tags ?: "")
                prefs.saveKeyValue(udid, bucketId)
                prefs.setUserId(data.activation_time ?: "")
                prefs.setCachedValue(data.market_code)
                prefs.setStoredInt(data.risk_level)
                prefs.saveRegisteredFlag(true, DeviceRegister.registerTag)

                // Tracking runs in its own try, so its failure cannot send a completed
                // registration into the retry path.
                try {
                    EventTracker.delegate.trackEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    if (EventTracker.storage.getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)) {
                        EventTracker.delegate.trackEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            return data
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.e(StringCodec.decode(byteArrayOf(), byteArrayOf()), StringCodec.decode(byteArrayOf(), byteArrayOf()), e)

            try {
                EventTracker.delegate.trackEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                // A certificate path validation failure also records a second event and persists a
                // boolean flag in storage.
                if (e is CertPathValidatorException) {
                    EventTracker.delegate.trackEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    EventTracker.storage.putBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            // With retryCount starting at 0, failures raise it to 1, 2 and 3, and the fourth
            // failure returns null: four attempts at most.
            if (retryCount >= MAX_RETRIES) {
                return null
            }
            delay(200L)
        }
        // retry after a short pause; the counter is shared across all calls
        retryCount++
        return registerDevice()
    }

    fun getService(): ApiService {
        return serviceLazy.value
    }
}
