/*
 * Sends analytics events: every top-level function builds one TrackEventParam and passes it to
 * EventTracker.track. Each parameter object holds two leading strings from StringCodec.decode, an
 * event name, an optional Long value and an OptExtra stamped with System.currentTimeMillis(). The
 * variants differ in three ways: whether they pass the caller's value, whether they start from a
 * caller-supplied OptExtra, and whether they set request_id or extra on it. The String extensions
 * and the Analytics object add no logic of their own and forward to these functions.
 */
package app.tracking

import app.crypto.StringCodec
import cn.solroto.api.model.TrackEventParam

/**
 * The value slot is sent as null, and the OptExtra carries only the timestamp taken just before
 * the event is built.
 */
fun logEvent(eventName: String, value: Long? = null) {
    val ts = System.currentTimeMillis()
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            null,
            TrackEventParam.OptExtra(ts)
        )
    )
}

/**
 * The caller's value is passed through unchanged, so it arrives as null when the argument is
 * omitted.
 */
fun logEventWithValue(eventName: String, value: Long? = null) {
    val ts = System.currentTimeMillis()
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            value,
            TrackEventParam.OptExtra(ts)
        )
    )
}

fun logPlainEvent(eventName: String, value: Long? = null) {
    val ts = System.currentTimeMillis()
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            null,
            TrackEventParam.OptExtra(ts)
        )
    )
}

/**
 * Example: given an extra made at 100 and a call at 500, copy(500) keeps the extra's other fields
 * and replaces the timestamp, while value goes out as passed.
 */
fun logEventWithExtra(eventName: String, value: Long? = null, extra: TrackEventParam.OptExtra? = null) {
    val ts = System.currentTimeMillis()
    // A passed-in extra is copied with a fresh timestamp
    val finalExtra = extra?.copy(ts) ?: TrackEventParam.OptExtra(ts)
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            value,
            finalExtra
        )
    )
}

/**
 * The timestamp comes first, then request_id is set on either the copy or the new OptExtra.
 * Example: with extra null and requestId "r1", the event carries a new OptExtra(ts) whose
 * request_id is "r1" and whose value is null.
 */
fun logRequestIdEvent(eventName: String, requestId: String? = null, extra: TrackEventParam.OptExtra? = null) {
    val ts = System.currentTimeMillis()
    val base = extra?.copy(ts) ?: TrackEventParam.OptExtra(ts)
    // This assignment runs even when requestId is null, which clears any request_id carried over
    // from the copied extra.
    base.request_id = requestId
    val finalExtra = base
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            null,
            finalExtra
        )
    )
}

/**
 * The event name also comes from StringCodec.decode, so callers choose only the value.
 */
fun logValueEvent(value: Long) {
    val ts = System.currentTimeMillis()
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            value,
            TrackEventParam.OptExtra(ts)
        )
    )
}

fun logCountEvent(eventName: String, value: Long? = null) {
    val ts = System.currentTimeMillis()
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            value,
            TrackEventParam.OptExtra(ts)
        )
    )
}

fun logTimedEvent(eventName: String, value: Long? = null) {
    val ts = System.currentTimeMillis()
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            value,
            TrackEventParam.OptExtra(ts)
        )
    )
}

/**
 * extraText is written onto the copied or new OptExtra even when it is null, so the text of a
 * passed-in extra is always replaced.
 */
fun logExtraEvent(eventName: String, extraText: String? = null, extra: TrackEventParam.OptExtra? = null) {
    val ts = System.currentTimeMillis()
    val base = extra?.copy(ts) ?: TrackEventParam.OptExtra(ts)
    base.extra = extraText
    val finalExtra = base
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            null,
            finalExtra
        )
    )
}

/**
 * This follows the same steps as logEventWithExtra: it copies or creates the OptExtra at the
 * current time and passes the value through.
 */
fun logOptionsEvent(eventName: String, value: Long? = null, extra: TrackEventParam.OptExtra? = null) {
    val ts = System.currentTimeMillis()
    val finalExtra = extra?.copy(ts) ?: TrackEventParam.OptExtra(ts)
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            value,
            finalExtra
        )
    )
}

fun logLongEvent(eventName: String, value: Long? = null) {
    val ts = System.currentTimeMillis()
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            value,
            TrackEventParam.OptExtra(ts)
        )
    )
}

fun logNameEvent(eventName: String) {
    val ts = System.currentTimeMillis()
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            null,
            TrackEventParam.OptExtra(ts)
        )
    )
}

fun logEventWithId(eventName: String, value: Long? = null) {
    val ts = System.currentTimeMillis()
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            value,
            TrackEventParam.OptExtra(ts)
        )
    )
}

/**
 * These are the same steps as logRequestIdEvent: refresh the timestamp, then overwrite request_id,
 * then send with a null value.
 */
fun logRequestEvent(eventName: String, requestId: String? = null, extra: TrackEventParam.OptExtra? = null) {
    val ts = System.currentTimeMillis()
    val base = extra?.copy(ts) ?: TrackEventParam.OptExtra(ts)
    base.request_id = requestId
    val finalExtra = base
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            null,
            finalExtra
        )
    )
}

/**
 * This takes the same path as logOptionsEvent, with no field set beyond the new timestamp.
 */
fun logExtraOptionsEvent(eventName: String, value: Long? = null, extra: TrackEventParam.OptExtra? = null) {
    val ts = System.currentTimeMillis()
    val finalExtra = extra?.copy(ts) ?: TrackEventParam.OptExtra(ts)
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            value,
            finalExtra
        )
    )
}

/**
 * The extra text is set through the constructor's named argument rather than by mutation, and no
 * caller OptExtra is accepted.
 */
fun logEventWithExtraText(eventName: String, extraText: String = "") {
    val ts = System.currentTimeMillis()
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            null,
            TrackEventParam.OptExtra(ts, extra = extraText)
        )
    )
}

fun logValueOnlyEvent(eventName: String, value: Long? = null) {
    val ts = System.currentTimeMillis()
    EventTracker.track(
        TrackEventParam(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            eventName,
            null,
            TrackEventParam.OptExtra(ts)
        )
    )
}

// The same events called on the event name
fun String.logEvent() = logEvent(this)

/**
 * This extension has only a receiver, so it resolves to the top-level function, and value falls
 * back to its default.
 */
fun String.logEventWithId() = logEventWithId(this)

// The same events called on an object
object Analytics {
    // The name is fully qualified because, inside this object, an unqualified logEvent(eventName)
    // would resolve to this member itself and recurse without end.
    fun logEvent(eventName: String) = app.tracking.logEvent(eventName)

    fun logPageView(eventName: String) = app.tracking.logEvent(eventName)

    fun onEvent(eventName: String) = app.tracking.logEvent(eventName)

    fun report(eventName: String) = app.tracking.logEvent(eventName)

    // An unqualified call works here because the object declares no member named
    // logEventWithExtraText, so the call resolves to the top-level function.
    fun reportWithExtraText(eventName: String, extraText: String) = logEventWithExtraText(eventName, extraText)
}
