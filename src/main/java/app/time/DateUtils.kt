/*
 * Converts between epoch milliseconds and text. It parses with SimpleDateFormat, formats dates
 * through Android's DateFormat, and splits a duration into hour, minute and second fields. The
 * colon-joined formatters call the per-field functions, which derive each field by modulo and
 * division on the millisecond constants and pad single digits through PadHelper. The DateUtils
 * object and the Long extension forward to the top-level formatDate.
 */
package app.time

import android.text.format.DateFormat
import app.crypto.StringCodec
import app.text.PadHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val ONE_SECOND_MILLIS = 1_000L
const val ONE_MINUTE_MILLIS = 60 * ONE_SECOND_MILLIS
const val ONE_HOUR_MILLIS = 60 * ONE_MINUTE_MILLIS
const val ONE_DAY_MILLIS = 24 * ONE_HOUR_MILLIS
const val ONE_WEEK_MILLIS = 7 * ONE_DAY_MILLIS
/**
 * 210 × 86,400,000 gives 18,144,000,000 ms, which needs Long.
 */
const val MILLIS_210_DAYS = 210 * ONE_DAY_MILLIS

fun parseTime(
    timeString: String,
    dateFormat: String = StringCodec.decode(byteArrayOf(), byteArrayOf()),
    defaultValue: Long = 0L,
    locale: Locale = Locale.CHINA,
): Long {
    // Any parse exception or null Date yields defaultValue, so callers never see a ParseException.
    return try {
        val simpleDateFormat = SimpleDateFormat(dateFormat, locale)
        val date = simpleDateFormat.parse(timeString)
        date?.time ?: defaultValue
    } catch (_: Exception) {
        defaultValue
    }
}

fun formatMinuteSecond(
    timeMillis: Long
) = "${formatMinutes(timeMillis)}:${formatSeconds(timeMillis)}"

fun formatHourMinute(
    timeMillis: Long,
) = "${formatHours(timeMillis)}:${formatMinutes(timeMillis)}"

fun formatHourMinuteSecond(
    timeMillis: Long
) = "${formatHours(timeMillis)}:${formatMinutes(timeMillis)}:${formatSeconds(timeMillis)}"

fun formatDate(
    timeMillis: Long,
    dateFormat: String = StringCodec.decode(byteArrayOf(), byteArrayOf()),
) = formatDate(Date(timeMillis), dateFormat)

fun formatDate(
    date: Date,
    dateFormat: String = StringCodec.decode(byteArrayOf(), byteArrayOf()),
): String {
    // Android's DateFormat.format renders the pattern in the device's default time zone.
    return DateFormat.format(dateFormat, date).toString()
}

fun formatMinutes(
    dateTimeMillis: Long,
    pre: String = StringCodec.decode(byteArrayOf(), byteArrayOf())
): String {
    // Gives the minute within the hour: 3,725,000 ms % 3,600,000 = 125,000, and 125,000 / 60,000 =
    // 2, which takes the padded branch.
    val minutes = (dateTimeMillis % ONE_HOUR_MILLIS) / ONE_MINUTE_MILLIS
    return when {
        // Zero, and any negative input whose remainder is negative, yields pre followed by a
        // single 0.
        minutes <= 0 -> "${pre}0"
        minutes < 10 -> PadHelper.pad(pre, minutes)
        minutes >= 59 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
        else -> "$minutes"
    }
}

fun formatSeconds(
    dateTimeMillis: Long,
    pre: String = StringCodec.decode(byteArrayOf(), byteArrayOf())
): String {
    // Gives the second within the minute: 3,725,000 % 60,000 = 5,000, and 5,000 / 1,000 = 5.
    val seconds = (dateTimeMillis % ONE_MINUTE_MILLIS) / ONE_SECOND_MILLIS
    return when {
        seconds <= 0 -> "${pre}0"
        seconds < 10 -> PadHelper.pad(pre, seconds)
        seconds >= 59 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
        else -> "${seconds}"
    }
}

fun formatHours(
    dateTimeMillis: Long,
    pre: String = StringCodec.decode(byteArrayOf(), byteArrayOf())
): String {
    // Hours are not reduced modulo a day, so this is the total hour count of the duration;
    // 3,725,000 ms gives 1.
    val hours = dateTimeMillis / ONE_HOUR_MILLIS
    return when {
        hours <= 0 -> "${pre}0"
        hours < 10 -> PadHelper.pad(pre, hours)
        hours >= 24 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
        else -> "${hours}"
    }
}

fun getWeekdayName(timeMillis: Long, weekdays: List<String> = DateRangeFormatter.weekdayNames): String {
    val calendar = Calendar.getInstance()
    calendar.time = Date(timeMillis)
    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the index is shifted to 0..6. The weekdays list
    // therefore needs seven Sunday-first entries.
    val day = calendar.get(Calendar.DAY_OF_WEEK)
    return weekdays[day - 1]
}

fun currentTimeMillis(): Long = System.currentTimeMillis()

/**
 * JvmName keeps this extension from clashing with the JVM signature of the top-level
 * formatDate(Long, String).
 */
@JvmName("formatDateOf")
fun Long.formatDate(dateFormat: String): String = formatDate(this, dateFormat)

/** 以对象方式调用的写法 */
object DateUtils {
    fun formatDate(timeMillis: Long, dateFormat: String): String = app.time.formatDate(timeMillis, dateFormat)

    fun format(timeMillis: Long, dateFormat: String): String = app.time.formatDate(timeMillis, dateFormat)
}
