package app.calendar;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CalendarTimeUtils {

    /**
     * SimpleDateFormat is not thread-safe, and this instance is shared.
     */
    public static SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static Calendar toCalendar(long seconds) {
        Calendar calendar = Calendar.getInstance();
        // Input is seconds; for example 1700000000 becomes 1700000000000 ms.
        calendar.setTimeInMillis(seconds * 1000);
        return calendar;
    }

    public static String durationString(long startSecond, long endSecond) {
        // The difference is already in seconds, so 60 seconds gives "P60S".
        return "P" + (int) (endSecond - startSecond) + "S";
    }

    public static String formatDate(long timeMills) {
        return dateFormat.format(new Date(timeMills));
    }

    /**
     * @param calendar 日历
     * @return calendar对应的天开始的秒数
     */
    public static long dayStartSeconds(Calendar calendar) {
        long timeMills = calendar.getTime().getTime();
        String timeZone = calendar.getTimeZone().getID();
        TimeZone tz;
        if (TextUtils.isEmpty(timeZone)) {
            tz = TimeZone.getTimeZone("GMT+8");
        } else {
            tz = TimeZone.getTimeZone(timeZone);
        }
        // Adds the zone's raw offset, cuts to a day boundary, then subtracts the offset again;
        // daylight saving is not counted.
        long localMills = timeMills + tz.getRawOffset();
        return (localMills - (localMills % TimeUnit.DAYS.toMillis(1)) -
                tz.getRawOffset()) / 1000;
    }

    /**
     * @param rule event_frequency_type
     * @param calendarStartTimeSecond android系统日历关联的提醒结束时间（秒数）,为0时不限制结束时间
     * @return 日历提醒规则(RRULE)
     */
    public static String recurrenceRule(int rule, long calendarStartTimeSecond) {
        // An unknown rule leaves this null, and adding UNTIL then yields a string beginning with
        // "null".
        String frequent = null;
        switch (rule) {
            case 1:
                frequent = "FREQ=DAILY;";
                break;
            case 2:
                frequent = "FREQ=WEEKLY;";
                break;
            case 3:
                frequent = "FREQ=WEEKLY;INTERVAL=2;";
                break;
            case 4:
                frequent = "FREQ=MONTHLY;";
                break;
            case 5:
                frequent = "FREQ=MONTHLY;INTERVAL=3;";
                break;
            case 6:
                frequent = "FREQ=YEARLY;";
                break;
        }
        String end = null;
        // The UNTIL value is the start of the end's day, written in UTC in RRULE's basic format.
        if (calendarStartTimeSecond != 0) {
            end = dayStartSeconds(toCalendar(calendarStartTimeSecond)) * 1000 + "";
            SimpleDateFormat untilFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
            untilFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            end = untilFormat.format(new Date(Long.parseLong(end)));
        }
        if (!TextUtils.isEmpty(end)) {
            frequent += "UNTIL=" + end + ";";
        }
        return frequent;
    }

}
