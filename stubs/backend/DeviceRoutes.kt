// Stand-in backend, devices and events: device registration and the upload of the app's event queue.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap

object DeviceRoutes : BackendRoutes {

    /** The code for a batch whose every event the server already holds (the app drops such a batch). */
    const val ALREADY_RECEIVED = 400001

    /** What the server knows of devices and has received of events. */
    class Devices {
        val udids = HashMap<String, String>()
        val activations = HashMap<String, Long>()
        val events = mutableListOf<JsonObject>()
        val eventKeys = HashSet<String>()
        val apps = mutableListOf<JsonObject>()
    }

    private val byState = WeakHashMap<BackendState, Devices>()

    fun of(state: BackendState): Devices = synchronized(byState) { byState.getOrPut(state) { Devices() } }

    override fun register(routes: MutableMap<String, (BackendCall) -> Any?>) {
        routes["device/register"] = ::registerDevice
        routes["event/report"] = { receive(it, listOf(it.body)) }
        routes["event/batch"] = { receive(it, list(it.body)) }
        routes["event/apps"] = ::apps
    }

    private fun text(obj: JsonObject?, name: String): String? =
        obj?.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }

    private fun list(body: JsonObject): List<JsonObject> =
        body.getAsJsonArray("list")?.filter(JsonElement::isJsonObject)?.map(JsonElement::getAsJsonObject).orEmpty()

    /** A device gets one udid, kept across registrations; its bucket (0..9999) decides the event sampling. */
    private fun registerDevice(call: BackendCall): Any {
        val device = call.body.getAsJsonObject("device")
        val key = text(device, "oaid") ?: text(device, "android_id") ?: text(device, "device_id")
            ?: throw BackendError(400, "no device id")
        val d = of(call.state)
        val udid = d.udids.getOrPut(key) { UUID.nameUUIDFromBytes(key.toByteArray()).toString().replace("-", "") }
        val activated = d.activations.getOrPut(udid) { System.currentTimeMillis() }
        val channel = text(call.body.getAsJsonObject("market"), "channel_code")
        return mapOf(
            "udid" to udid,
            "bucket_id" to (Math.floorMod(udid.hashCode(), 10000)).toString(),
            "activation_time" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(activated)),
            "market_code" to (channel?.let { "m" + Math.floorMod(it.hashCode(), 1000) } ?: "m0"),
            // the stand-in judges no device: no risk level, score, advice or tags
            "risk_level" to null, "risk_score" to null, "risk_advice" to null, "risk_tags" to null
        )
    }

    /** Keeps each event once (by its names and time); a batch that brings nothing new is answered ALREADY_RECEIVED. */
    private fun receive(call: BackendCall, events: List<JsonObject>): Any {
        if (events.isEmpty()) throw BackendError(400, "no events")
        val d = of(call.state)
        var added = 0
        for (e in events) {
            val time = e.getAsJsonObject("opt_extra")?.get("event_time")?.asLong ?: 0L
            val key = listOf(text(e, "category"), text(e, "action"), text(e, "opt_label"), time).joinToString("|")
            if (d.eventKeys.add(key)) {
                d.events.add(e)
                added++
            }
        }
        if (added == 0) throw BackendError(ALREADY_RECEIVED, "already received")
        return mapOf("ok" to true, "received" to added)
    }

    private fun apps(call: BackendCall): Any {
        val apps = list(call.body)
        of(call.state).apps.addAll(apps)
        return mapOf("ok" to apps.isNotEmpty())
    }
}
