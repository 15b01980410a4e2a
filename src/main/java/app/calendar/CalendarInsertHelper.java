package app.calendar;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import app.common.DevLog;
import calendar.rule.CalendarRule;
import calendar.rule.RuleFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class CalendarInsertHelper {

    public static ContentValues buildValues(long calendarId, long registerId, String title, String eventLocation, int isAllDay, String description) {
        ContentValues values = new ContentValues();
        // CALENDAR_ID takes registerId, while ORIGINAL_ID stores calendarId, the reminder id, so
        // events can be found later by that id.
        values.put(CalendarContract.Events.CALENDAR_ID, registerId);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.ORIGINAL_ID, calendarId);
        values.put(CalendarContract.Events.EVENT_LOCATION, eventLocation);
        values.put(CalendarContract.Events.ALL_DAY, isAllDay);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID()); //这个是时区，必须有，
        return values;
    }

    /**
     * 获取第一个的日历的ID，没有日历时返回-1
     */
    @SuppressLint("Recycle")
    public static long queryFirstCalendarId(Context context) {
        //查询日历
        Cursor calendardCursor = context.getContentResolver().query(CalendarUris.calendarsUri, null, null, null, CalendarContract.Calendars._ID + " ASC ");
        if (calendardCursor == null) return -1;
        try {
            if (calendardCursor.getCount() > 0) {
                calendardCursor.moveToFirst();
                int id = calendardCursor.getInt(calendardCursor.getColumnIndex(CalendarContract.Calendars._ID));
                return id;
            }
        } finally {
            if (calendardCursor != null) {
                calendardCursor.close();
            }
        }
        return -1;
    }

    /**
     * 插入事件
     *
     * @param calendarId      提醒事项Id
     * @param registerId      日历的id
     * @param title           事件标题
     * @param eventLocation   事件地点（描述信息）
     * @param startTimeSecond 事件开始时间（单位：秒）
     * @param endTimeSecond   事件结束时间（单位：秒）
     */
    public static List<Long> insertEvents(Context context, long calendarId, long registerId,
                                          String title, String eventLocation, long startTimeSecond, long endTimeSecond,
                                          int isAllDay, int eventFrequencyType, String description, String invalidDays,
                                          long calendarStartTimeSecond) {
        DevLog.developerDebug("SystemCalendarHandler-insertCalendarEvent");
        // 超出系统日历要求的起止时间不插入系统日历
        if (calendarStartTimeSecond != 0 && startTimeSecond > calendarStartTimeSecond) {
            DevLog.developerDebug("SystemCalendarHandler-insertCalendarEvent startTimeSecond=" + startTimeSecond + ",deadline=" + calendarStartTimeSecond);
            return null;
        }

        List<ContentValues> eventList = new ArrayList<>();
        // Type 0 is a single event with an explicit end; other types use DURATION plus RRULE
        // instead of DTEND.
        if (eventFrequencyType == 0) {
            ContentValues eventMap = buildValues(calendarId, registerId, title, eventLocation, isAllDay, description);
            eventMap.put(CalendarContract.Events.DTSTART, startTimeSecond * 1000);
            eventMap.put(CalendarContract.Events.DTEND, endTimeSecond * 1000);
            eventList.add(eventMap);
        } else {
            if (TextUtils.isEmpty(invalidDays)) {
                ContentValues eventMap = buildValues(calendarId, registerId, title, eventLocation, isAllDay, description);
                eventMap.put(CalendarContract.Events.DTSTART, startTimeSecond * 1000);
                String duration = CalendarTimeUtils.durationString(startTimeSecond, endTimeSecond);
                String rRule = CalendarTimeUtils.recurrenceRule(eventFrequencyType, calendarStartTimeSecond);
                eventMap.put(CalendarContract.Events.DURATION, duration);
                eventMap.put(CalendarContract.Events.RRULE, rRule);
                eventList.add(eventMap);
            } else {
                DevLog.developerDebug("SystemCalendarHandler-invalidDays=" + invalidDays + ",deadline=" + calendarStartTimeSecond);
                Map<Long, Long> invalidDaySeconds = new HashMap<>();
                String[] split = invalidDays.split(",");
                for (String utcSecond : split) {
                    // Every comma-separated entry must be a decimal number of seconds, or this
                    // throws NumberFormatException.
                    long invalidDayTimeSecond = Long.parseLong(utcSecond);
                    // 提醒时间后的无效日期才会记录在invalidDaySeconds中
                    if (invalidDayTimeSecond < startTimeSecond) {
                        continue;
                    }
                    if (calendarStartTimeSecond == 0) {
                        invalidDaySeconds.put(invalidDayTimeSecond, invalidDayTimeSecond);
                    } else if (calendarStartTimeSecond != 0 && invalidDayTimeSecond <= calendarStartTimeSecond) {
                        invalidDaySeconds.put(invalidDayTimeSecond, invalidDayTimeSecond);
                    }
                }
                List<Long> daySecondList = new ArrayList<>();
                Set<Map.Entry<Long, Long>> entrySet = invalidDaySeconds.entrySet();
                for (Map.Entry<Long, Long> entry : entrySet) {
                    daySecondList.add(entry.getValue());
                }
                Collections.sort(daySecondList);
                CalendarRule calendarRule = RuleFactory.create(eventFrequencyType);
                List<TimeSlot> startTimeAndDeadlineList = new ArrayList<>();
                for (int i = 0; i < daySecondList.size(); i++) {
                    if (i == 0) {
                        long invalidFirstDaySecond = daySecondList.get(0);
                        // When the earliest skipped day equals the start itself, no segment
                        // precedes it, so nothing is added for it.
                        if (startTimeSecond == invalidFirstDaySecond) {
                            continue;
                        }
                        TimeSlot timeSlot = new TimeSlot();
                        timeSlot.setStart(startTimeSecond);
                        timeSlot.setEnd(invalidFirstDaySecond);
                        startTimeAndDeadlineList.add(timeSlot);
                    } else {
                        Long preInvalidDaySecond = daySecondList.get(i - 1);
                        // Each middle segment starts one period after the previous skipped day, as
                        // advanced by the rule for this frequency type, and ends at the next
                        // skipped day.
                        Calendar calendar = CalendarTimeUtils.toCalendar(preInvalidDaySecond);
                        calendar = calendarRule.advance(calendar);
                        long newStartTime = calendar.getTimeInMillis() / 1000;
                        long newEndTime = daySecondList.get(i);
                        TimeSlot timeSlot = new TimeSlot();
                        timeSlot.setStart(newStartTime);
                        timeSlot.setEnd(newEndTime);
                        startTimeAndDeadlineList.add(timeSlot);
                    }
                }
                // After the last skipped day the series resumes one period later and runs to the
                // overall end; an end of 0 gives an open-ended rule.
                Long lastInvalidDaySecond = daySecondList.get(daySecondList.size() - 1);
                Calendar calendar = CalendarTimeUtils.toCalendar(lastInvalidDaySecond);
                calendar = calendarRule.advance(calendar);
                long newStartTime = calendar.getTimeInMillis() / 1000;
                // If resuming would land exactly on the end, no later segment exists, and an empty
                // list is returned rather than null.
                if (newStartTime == calendarStartTimeSecond) {
                    return new ArrayList<>();
                }
                TimeSlot timeSlot = new TimeSlot();
                timeSlot.setStart(newStartTime);
                timeSlot.setEnd(calendarStartTimeSecond);
                startTimeAndDeadlineList.add(timeSlot);
                if (startTimeAndDeadlineList.size() == 0) {
                    DevLog.developerDebug("SystemCalendarHandler-insertCalendarEvent startTimeAndDeadlineList is null>error!");
                    return null;
                }
                for (TimeSlot timeSlot1 : startTimeAndDeadlineList) {
                    long slotStartSecond = timeSlot1.getStart();
                    long deadline = timeSlot1.getEnd();
                    ContentValues eventMap = buildValues(calendarId, registerId, title, eventLocation, isAllDay, description);
                    eventMap.put(CalendarContract.Events.DTSTART, slotStartSecond * 1000);
                    // Every segment keeps the duration of the original start and end, not of the
                    // segment bounds.
                    String duration = CalendarTimeUtils.durationString(startTimeSecond, endTimeSecond);
                    String rRule = CalendarTimeUtils.recurrenceRule(eventFrequencyType, deadline);
                    eventMap.put(CalendarContract.Events.DURATION, duration);
                    eventMap.put(CalendarContract.Events.RRULE, rRule);
                    eventList.add(eventMap);
                }
            }
        }
        if (eventList.size() == 0) {
            DevLog.developerDebug("SystemCalendarHandler-insertCalendarEvent eventList is null>error!");
            return null;
        }
        List<Long> eventIdList = new ArrayList<>();
        for (ContentValues contentValues : eventList) {
            Uri insert = context.getContentResolver().insert(CalendarUris.eventsUri, contentValues); //must include CALENDAR_ID and DTSTART field
            // A failed insert still adds -1 to the list, so callers may get ids that are not real
            // events.
            long eventID = insert == null ? -1 : ContentUris.parseId(insert);//事件ID
            DevLog.developerDebug("SystemCalendarHandler-nsertCalendarEvent eventId = " + eventID);
            eventIdList.add(eventID);
        }
        return eventIdList;
    }

    /**
     * A segment of a recurring series, in seconds; an end of 0 means no end.
     */
    public static class TimeSlot {

        public long startSecond;
        public long endSecond;

        public TimeSlot() {

        }

        public long getEnd() {
            return endSecond;
        }

        public long getStart() {
            return startSecond;
        }

        public void setEnd(long time) {
            endSecond = time;
        }

        public void setStart(long time) {
            startSecond = time;
        }
    }
}
