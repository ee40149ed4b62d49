package analytics.event

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class TrackEvent(
    @PrimaryKey(autoGenerate = true) val eventId: Long,
    val category: String?,
    val action: String?,
    val optLabel: String?,
    val optValue: Long?,
    val optExtra: String?,
) : Serializable {

    override fun toString(): String {
        return "TrackEventStub(id=$eventId, category=$category, action=$action, opt_label=$optLabel, opt_value=$optValue, opt_extra=$optExtra)"
    }
}
