package analytics.event

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class TrackEvent(
    @PrimaryKey(autoGenerate = true) @JvmField val eventId: Long,
    @JvmField val category: String?,
    @JvmField val action: String?,
    @JvmField val optLabel: String?,
    @JvmField val optValue: Long?,
    @JvmField val optExtra: String?,
) : Serializable {

    override fun toString(): String {
        return "TrackEventStub(id=$eventId, category=$category, action=$action, opt_label=$optLabel, opt_value=$optValue, opt_extra=$optExtra)"
    }
}
