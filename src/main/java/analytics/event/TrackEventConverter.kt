/*
 * Converts between the stored TrackEvent row and the TrackEventParam model, copying category,
 * action, label and value field by field. The extra payload is the only field that changes form:
 * the row holds it as a JSON string, and the model holds it as a parsed OptExtra. In both
 * directions a Gson failure is printed and that field becomes null, so the conversion itself never
 * throws.
 */
package analytics.event

import cn.solroto.api.model.TrackEventParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object TrackEventConverter {
    fun toTrackEventParam(trackEventEntity: TrackEvent): TrackEventParam {
        // If the stored JSON is malformed, parsing fails and opt_extra becomes null while the
        // other fields still come through.
        val optExtra = kotlin.runCatching {
            Gson().fromJson<TrackEventParam.OptExtra>(
                trackEventEntity.optExtra,
                object : TypeToken<TrackEventParam.OptExtra>() {}.type
            )
        }
            .onFailure {
                it.printStackTrace()
            }
            .getOrNull()

        return TrackEventParam(
            category = trackEventEntity.category,
            action = trackEventEntity.action,
            opt_label = trackEventEntity.optLabel,
            opt_value = trackEventEntity.optValue,
            opt_extra = optExtra
        )
    }

    fun toTrackEventEntity(trackEventParam: TrackEventParam): TrackEvent {
        // If serialisation throws, the row stores null for optExtra instead of the payload.
        val optExtra = kotlin.runCatching { Gson().toJson(trackEventParam.opt_extra) }
            .onFailure {
                it.printStackTrace()
            }
            .getOrNull()

        return TrackEvent(
            eventId = 0,
            category = trackEventParam.category,
            action = trackEventParam.action,
            optLabel = trackEventParam.opt_label,
            optValue = trackEventParam.opt_value,
            optExtra = optExtra
        )
    }
}
