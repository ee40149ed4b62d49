/*
 * Declares a two-method event-tracking contract. Its companion holds a lazily opened multi-process
 * MMKV store and a replaceable delegate that starts as a no-op. It also hands TrackEventParam
 * objects to EventGate asynchronously.
 */
package app.tracking

import app.crypto.StringCodec as ByteStrings
import app.device.register.EventGate
import cn.solroto.api.model.TrackEventParam
import com.tencent.mmkv.MMKV

interface EventTracker {
    companion object Shared {
        /**
         * MMKV.initialize must run before mmkvWithID, so both run once, on first access to
         * storage. AppPrefs.appContext must already be set at that point.
         */
        private val mmkvLazy = lazy {
            MMKV.initialize(AppPrefs.appContext)
            MMKV.mmkvWithID(
                ByteStrings.getString(byteArrayOf(), byteArrayOf()),
                MMKV.MULTI_PROCESS_MODE
            )
        }
        val storage: MMKV
            get() = mmkvLazy.value

        private val noOp = object : EventTracker {
            override fun trackEvent(eventName: String) {}
            override fun trackEventWithParams(eventName: String, parameters: Map<String, String>) {}
        }
        /**
         * Callers can swap in a real implementation; until then, tracking calls sent through the
         * delegate do nothing.
         */
        var delegate: EventTracker = noOp

        // An event into the local queue (filtered there, uploaded later)
        fun track(param: TrackEventParam) = EventGate.collectAsync(param)

        /**
         * Same as track.
         */
        fun trackEvent(param: TrackEventParam) = track(param)
    }

    fun trackEvent(eventName: String)
    fun trackEventWithParams(eventName: String, parameters: Map<String, String>)
}
