/*
 * Keeps a stored on/off switch for reminders and rebuilds a week of daily one-hour calendar
 * events. startReminders checks calendar permission on the caller's thread. Then, on an IO
 * coroutine, it deletes the existing events by title and, only if reminders are enabled, reads the
 * start hour and inserts new events. The switch lives in an MMKV store that is set up on first
 * use.
 */
package app.quiz

import android.content.Context
import app.base.AppLog
import app.base.ReminderCalendar
import quariLio.AppBootstrap
import app.crypto.StringCodec as ByteStrings
import com.tencent.mmkv.MMKV
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Schedules reminder events in the device calendar. */
object ReminderScheduler {

    /**
     * Used as the event title for both insert and delete, so the two must keep matching.
     */
    val TAG: String = ByteStrings.decode(byteArrayOf(), byteArrayOf())
    const val DEFAULT_HOUR = 19

    private val mmkvLazy = lazy {
        // MMKV must be initialized before an instance is opened.
        MMKV.initialize(AppBootstrap.getApplication())
        MMKV.mmkvWithID(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }
    val mmkv: MMKV get() = mmkvLazy.value

    /** The start hour from remote config; 19 when missing, unparsable or outside 0..23. */
    suspend fun loadStartHour(): Int {
        val remote: Map<*, *>? = try {
            AppBootstrap.getConfig().fetchRemoteConfig()
        } catch (e: Throwable) {
            // A failed fetch falls back to the default hour.
            return DEFAULT_HOUR
        }
        return try {
            val raw = remote?.get(ByteStrings.decode(byteArrayOf(), byteArrayOf())) as? String
            // "7" gives 7 and "24" gives 19. A missing or non-string value becomes null and gives
            // 19.
            val hour = raw?.toIntOrNull() ?: DEFAULT_HOUR
            if (hour in 0..23) hour else DEFAULT_HOUR
        } catch (e: Throwable) {
            DEFAULT_HOUR
        }
    }

    /** If calendar permission is granted, removes the existing reminder events
     *  and, when reminders are enabled, schedules new ones. */
    fun startReminders(context: Context) {
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + isEnabled())
        if (!ReminderCalendar.hasCalendarPermissions(context)) {
            log(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // Calendar provider work runs off the caller's thread, in a scope not tied to any
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            if (!isEnabled()) {
                cancelReminders(context)
                return@launch
            }
            // Deleting first keeps repeated calls from piling up duplicate events.
            cancelReminders(context)
            val startHour = loadStartHour()
            scheduleDailyAlarms(context, startHour)
        }
    }

    /** Delete every reminder event with our title. */
    fun cancelReminders(context: Context) {
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        ReminderCalendar.deleteEventsByTitle(context, TAG)
    }

    /** Write one event a day at [startHour] for the next 7 days. */
    fun scheduleDailyAlarms(context: Context, startHour: Int) {
        log(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        val startCal = Calendar.getInstance()
        // startCal is today at startHour:00:00. The loop starts at offset 1, so the first event
        // falls tomorrow.
        startCal.set(Calendar.HOUR_OF_DAY, startHour)
        startCal.set(Calendar.MINUTE, 0)
        startCal.set(Calendar.SECOND, 0)

        // Each event lasts one hour and has an empty description.
        val hourlyEnd = Calendar.getInstance()
        hourlyEnd.time = startCal.time
        hourlyEnd.add(Calendar.HOUR_OF_DAY, 1)

        val reminderBegin = Calendar.getInstance()
        val reminderEnd = Calendar.getInstance()

        // Seven events result, for tomorrow through seven days ahead. With startHour 19, each
        // event runs from 19:00 to 20:00.
        for (dayOffset in 1..7) {
            // Both calendars are reset from the base each pass, because add changes them in place.
            reminderBegin.time = startCal.time
            reminderBegin.add(Calendar.DAY_OF_MONTH, dayOffset)

            reminderEnd.time = hourlyEnd.time
            reminderEnd.add(Calendar.DAY_OF_MONTH, dayOffset)

            ReminderCalendar.insertEvent(
                context, TAG, "",
                reminderBegin.timeInMillis, reminderEnd.timeInMillis, 0,
            )
        }
    }

    /**
     * This only stores the switch. Calling startReminders applies it.
     */
    fun setEnabled(enabled: Boolean) {
        mmkv.putBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), enabled)
    }

    /**
     * The value defaults to true, so reminders are on until they are turned off.
     */
    fun isEnabled(): Boolean = mmkv.getBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), true)

    fun log(message: String) {
        AppLog.logMessage(ByteStrings.decode(byteArrayOf(), byteArrayOf()), message)
    }
}
