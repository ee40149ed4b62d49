/*
 * Answers calendar questions about millisecond timestamps by comparing their year, month and day
 * fields with the current moment, using Calendar instances in the default time zone. Methods that
 * take a nullable Long return false for null before any Calendar work. isTomorrow reuses isToday
 * on a shifted time. isWithinMonths feeds the current clock into isWithinMonthSpan, which reduces
 * both times to month counts.
 */
package date.util;

import java.util.Calendar;
import java.util.Date;

import app.crypto.StringCodec;
import app.crypto.StringCodec;

public final class DateUtils {

    /**
     * The class has no fields, so this one shared instance serves every caller.
     */
    @org.jetbrains.annotations.NotNull
    public static final DateUtils instance = new DateUtils();

    /**
     * Only the YEAR field is compared, so any month or day in the current calendar year matches.
     */
    public final boolean isSameYear(@org.jetbrains.annotations.Nullable Long timeStamp) {
        if (timeStamp == null) {
            return false;
        }
        boolean result = false;
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Date date = new Date(timeStamp.longValue());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (year == calendar.get(Calendar.YEAR)) {
            result = true;
        }
        return result;
    }

    public final boolean isSameMonth(@org.jetbrains.annotations.Nullable Long timeStamp) {
        boolean result;
        if (timeStamp == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // The current year and month must be read before setTime, because this same Calendar is
        // then overwritten with the timestamp's fields.
        calendar.setTime(new Date(timeStamp.longValue()));
        int dataYear = calendar.get(Calendar.YEAR);
        int dataMonth = calendar.get(Calendar.MONTH);
        // Both fields must match, so the same month of another year returns false.
        if (year == dataYear && month == dataMonth) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Year, month and day-of-month must all match in the default time zone, so any moment from
     * local midnight up to the next midnight counts as today.
     */
    public final boolean isToday(@org.jetbrains.annotations.Nullable Long timeStamp) {
        boolean result;
        if (timeStamp == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTime(new Date(timeStamp.longValue()));
        int dataYear = calendar.get(Calendar.YEAR);
        int dataMonth = calendar.get(Calendar.MONTH);
        int dataDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (year == dataYear && month == dataMonth && day == dataDay) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    // True when the timestamp shifted back by one day falls on today.
    public final boolean isTomorrow(@org.jetbrains.annotations.Nullable Long timeStamp) {
        if (timeStamp != null) {
            // 86,400,000 ms is 24 hours, so a timestamp 24 hours from now lands back on today's
            // date.
            return isToday(timeStamp.longValue() - 86400000L);
        }
        return false;
    }

    @org.jetbrains.annotations.NotNull
    public final String getWeekdayName() {
        String[] weekDays = {};
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Field 7 is Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, so
        // subtracting 1 gives a 0-based index with Sunday at 0.
        int dayForWeek = c.get(7) - 1;
        String weekDayName = weekDays[dayForWeek >= 0 ? dayForWeek : 0];
        return weekDayName;
    }

    /**
     * The current time becomes the end time, so count must be positive or isWithinMonthSpan
     * throws; a null timestamp returns false before that check.
     */
    public final boolean isWithinMonths(@org.jetbrains.annotations.Nullable Long timeStamp, int count) {
        if (timeStamp != null) {
            long dataTime = timeStamp.longValue();
            long nowTime = System.currentTimeMillis();
            return isWithinMonthSpan(dataTime, nowTime, count);
        }
        return false;
    }

    // Compares both times as absolute month counts (year * 12 + month).
    public final boolean isWithinMonthSpan(long startTime, long endTime, int monthSpan) {
        // Zero and negative spans are rejected before any date work.
        if (!(monthSpan > 0)) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(startTime));
        // Fields 1 and 2 are Calendar.YEAR and the 0-based Calendar.MONTH, so the count rises by
        // exactly one per month, including from December into the next January.
        int yearSpan = c.get(1) * 12;
        int monthSpanStart = yearSpan + c.get(2);
        c.setTime(new Date(endTime));
        int yearSpan2 = c.get(1) * 12;
        int monthSpanEnd = yearSpan2 + c.get(2);
        // The start and end month counts are written to standard output before the result is
        // computed.
        StringBuilder builder = new StringBuilder();
        StringCodec.append(new byte[]{}, new byte[]{}, builder, monthSpanStart);
        String stringBuilder = builder.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(monthSpanEnd).toString();
        System.out.println((Object) stringBuilder);
        // Returns true when end falls fewer than monthSpan months after start. For example, month
        // index 0 and month index 2 of the same year differ by 2, so a span of 3 returns true and
        // a span of 2 returns false. An end before the start also returns true.
        return monthSpanEnd < monthSpanStart + monthSpan;
    }
}
