/*
 * Stores events and reminders under a calendar id found by querying the platform calendar
 * provider, and creates a local account only when that query returns no rows. insertEvent and
 * insertReminder both get the id from ensureStoredReminderId, then write an event row followed by
 * a reminder row keyed by the new event's id. Every URI, column key and account field is decoded
 * at runtime by the codec, so each provider call depends on those decoded strings. The two insert
 * paths print and swallow failures, while the other methods report them as -1 or false.
 */
package app.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.crypto.StringCodec as ByteStrings
import java.util.Calendar
import java.util.TimeZone

/**
 * Creates a local calendar account on demand and inserts or deletes events and their reminders in it.
 */
object ReminderCalendar {
    /**
     * Passed to requestPermissions so the activity's permission-result callback can recognise this
     * request.
     */
    const val PERMISSION_REQUEST_CODE = 30001
    /**
     * 7*24*60*60*1000 = 604,800,000, which fits in an Int; insertReminder adds it to a Long start
     * time, so the sum is computed as Long.
     */
    const val ONE_WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000

    /**
     * Parsed with Uri.parse as the base for calendar queries and for the account insert; the event
     * and reminder URI fields below are used the same way for their rows.
     */
    @JvmField
    val calendarUri: String = ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val eventUri: String = ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val reminderUri: String = ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
    /**
     * These account fields are written into the new calendar row by insertCalendarAccount, and
     * accountName and accountType are also appended to its insert URI.
     */
    @JvmField
    val calendarDisplayName: String = ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val accountName: String = ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val accountType: String = ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val calendarOwner: String = ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())

    /**
     * Writes one event into the calendar returned by ensureStoredReminderId and then one reminder
     * row carrying reminderMinutes. It returns silently when no calendar id is available or the
     * event insert yields null, and the reminder is skipped in that case. Exceptions are printed
     * and swallowed, so callers get no failure signal, and an event can remain without its
     * reminder if only the second insert fails.
     */
    fun insertEvent(
        context: Context,
        title: String?,
        description: String?,
        startTimestamp: Long,
        endTimestamp: Long,
        reminderMinutes: Int,
    ) {
        try {
            val calendarId = ensureStoredReminderId(context)
            if (calendarId < 0) {
                return
            }

            // Title, description, calendar id, start and end times, a constant 1 and the default
            // time zone id make up the event row.
            val values = ContentValues().apply {
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), title)
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), description)
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), calendarId)
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), startTimestamp)
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), endTimestamp)
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), 1)
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), TimeZone.getDefault().id)
            }

            // The event id is parsed from the returned URI and stored in the reminder row, which
            // ties the reminder to this event.
            val insertedEvent = context.contentResolver.insert(Uri.parse(eventUri), values) ?: return
            val reminderValues = ContentValues().apply {
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), ContentUris.parseId(insertedEvent))
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), reminderMinutes)
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), 1)
            }
            context.contentResolver.insert(Uri.parse(reminderUri), reminderValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the integer id column of the first row from an unfiltered calendar query, so
     * whichever calendar the provider lists first is used. It returns -1 when the query gives null
     * or no rows. The use block closes the cursor on every path, including the early return.
     */
    @SuppressLint("Range")
    fun readStoredReminderId(context: Context): Int {
        val cursor = context.contentResolver.query(Uri.parse(calendarUri), null, null, null, null) ?: return -1
        cursor.use { collection ->
            if (collection.count <= 0) {
                return -1
            }

            collection.moveToFirst()
            return collection.getInt(collection.getColumnIndex(
                ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
            ))
        }
    }

    /**
     * True only when both checked permissions are granted, so one missing permission makes it
     * false.
     */
    fun hasCalendarPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context,
            ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Creates a calendar row under this account and returns its id, parsed from the result URI, or
     * -1 when the insert returns null. accountName is written under two separate keys. Exceptions
     * are not caught here, so when this is called through ensureStoredReminderId they reach the
     * callers' try blocks.
     */
    fun insertCalendarAccount(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val values = ContentValues().apply {
            put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), calendarDisplayName)
            put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), accountName)
            put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), accountType)
            put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), calendarOwner)
            put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), 1)
            put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), Color.BLUE)
            put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), 700)
            put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), 1)
            put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), timeZone.id)
            put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), accountName)
            put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)
        }

        // Inserting a calendar requires the sync-adapter form of the URI for this account
        val uri = Uri.parse(calendarUri).buildUpon()
            .appendQueryParameter(
                ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()),
                ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
            )
            .appendQueryParameter(
                ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()),
                accountName
            )
            .appendQueryParameter(
                ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()),
                accountType
            )
            .build()

        val insertedAccount = context.contentResolver.insert(uri, values) ?: return -1
        return ContentUris.parseId(insertedAccount)
    }

    /**
     * Runs the callback only when the permissions are already held. When they are missing, it
     * sends a request with PERMISSION_REQUEST_CODE and returns. The callback is not kept, so
     * nothing here calls it after the user answers. A null activity does nothing.
     */
    fun requestPermissionThen(activity: Activity?, callback: (() -> Unit)? = null) {
        if (activity == null) {
            return
        }

        if (!hasCalendarPermissions(activity)) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf<String>(),
                PERMISSION_REQUEST_CODE
            )
            return
        }

        if (callback != null) {
            callback()
        }
    }

    /**
     * Scans every event row the provider returns and deletes each one whose title equals
     * targetTitle, one delete per row by id. An empty targetTitle matches nothing, so the method
     * returns true without deleting. It returns false when the query gives null or a delete
     * reports -1, and it stops at that row, leaving earlier deletions in place. No rows yields
     * true.
     */
    @SuppressLint("Range")
    fun deleteEventsByTitle(context: Context, targetTitle: String): Boolean {
        val cursor = context.contentResolver.query(Uri.parse(eventUri), null, null, null, null) ?: return false
        cursor.use { collection ->
            if (collection.count <= 0) {
                return true
            }

            collection.moveToFirst()
            while (!collection.isAfterLast) {
                val currentTitle = collection.getString(collection.getColumnIndex(
                    ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
                ))
                if (!TextUtils.isEmpty(targetTitle) && targetTitle == currentTitle) {
                    val eventId = collection.getInt(collection.getColumnIndex(
                        ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf())
                    ))
                    // The local eventUri shadows the field, so this.eventUri is needed to reach
                    // the base URI; for id 42 the result is the base URI with /42 appended.
                    val eventUri = ContentUris.withAppendedId(Uri.parse(this.eventUri), eventId.toLong())
                    if (context.contentResolver.delete(eventUri, null, null) == -1) {
                        return false
                    }
                }
                collection.moveToNext()
            }
        }

        return true
    }

    /**
     * Follows the same flow as insertEvent, except that the end time is always one week after the
     * start and the reminder value is always 10.
     */
    fun insertReminder(context: Context, title: String?, description: String?, startTimestamp: Long) {
        try {
            val calendarId = ensureStoredReminderId(context)
            if (calendarId < 0) {
                return
            }

            val values = ContentValues().apply {
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), title)
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), description)
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), calendarId)
            }

            // Setting and reading the time leaves the milliseconds unchanged, so beginTimestamp
            // equals startTimestamp; for example, a start of 1,000,000 gives an end of
            // 605,800,000.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = startTimestamp
            }
            val beginTimestamp = calendar.timeInMillis
            val endTimestamp = beginTimestamp + ONE_WEEK_MILLIS
            calendar.timeInMillis = endTimestamp

            values.put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), beginTimestamp)
            values.put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), endTimestamp)
            values.put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), 1)
            values.put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), TimeZone.getDefault().id)

            val insertedEvent = context.contentResolver.insert(Uri.parse(eventUri), values) ?: return
            val reminderValues = ContentValues().apply {
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), ContentUris.parseId(insertedEvent))
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), 10)
                put(ByteStrings.StringCodec.decode(byteArrayOf(), byteArrayOf()), 1)
            }
            context.contentResolver.insert(Uri.parse(reminderUri), reminderValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the stored calendar id, inserting an account when none is found and re-querying so
     * that the id comes from the provider. It returns -1 when either the insert or the second read
     * fails. The read has no selection, so any existing calendar counts and then no account is
     * added.
     */
    fun ensureStoredReminderId(context: Context): Int {
        var storedId = readStoredReminderId(context)
        if (storedId < 0) {
            val insertedAccountId = insertCalendarAccount(context)
            storedId = if (insertedAccountId >= 0L) readStoredReminderId(context) else -1
        }
        return storedId
    }
}
