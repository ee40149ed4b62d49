package report

import app.tracking.logValueEvent

/** The PK round's report of a won match: the tracking event that carries only a value. */
object GameRecorder {
    fun record(value: Int) = logValueEvent(value.toLong())
}
