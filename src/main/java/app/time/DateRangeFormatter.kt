/*
 * Formats two epoch-millisecond timestamps with one shared date pattern and joins them with a
 * separator into one range string.
 */
package app.time

import app.crypto.StringCodec

object DateRangeFormatter {
    val weekdayNames: List<String> = listOf()

    @JvmStatic
    @JvmOverloads
    fun formatRange(
        startDate: Long?,
        endDate: Long?,
        dateFormat: String = StringCodec.decode(byteArrayOf(), byteArrayOf()),
        separator: CharSequence = StringCodec.decode(byteArrayOf(), byteArrayOf()),
    ): String {
        // A null start or end becomes 0L, so it is formatted as the epoch instant instead of
        // failing.
        val start = formatDate(startDate ?: 0L, dateFormat)
        val end = formatDate(endDate ?: 0L, dateFormat)
        return start + separator + end
    }
}
