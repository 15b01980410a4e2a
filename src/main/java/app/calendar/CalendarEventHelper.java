/*
 * Writes reminder events into the device's calendar provider, and reads or removes them by key.
 * addEvent runs insertEventAndReminder on a thread pool and posts the result through GlobalMgr's
 * main handler. insertEventAndReminder takes the first calendar from CalendarInsertHelper, inserts
 * the events there, then adds an alarm reminder to each one. findRemindByMarkId and deleteEvents
 * both scan every row of the events table and match on its original_id column.
 */
package app.calendar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.blankj.utilcode.util.PermissionUtils;
import com.dl.day.note.bean.NoteRemindResponse;
import com.dl.day.note.mgr.GlobalMgr;

import app.common.AndroidUtils;
import app.common.DevLog;
import app.common.MmkvStore;
import app.common.util.ThreadPoolManager;

import java.util.List;

public class CalendarEventHelper {
    public interface AddEventCallback {
        void onSuccess();

        void onFailure(String err);
    }

    public static String reminderUri = "content://com.android.calendar/reminders";


    /**
     * Logs its arguments on the caller's thread, then does all provider work off that thread. The
     * callback must not be null, because both outcomes call it without a check.
     */
    public static void addEvent(Context context, String title, String description, long markId,
                                long startTime, int periodType, AddEventCallback callback) {
        DevLog.developerDebug("addCalendarEvent -------------------------->>>> title = " + title);
        DevLog.developerDebug("addCalendarEvent -------------------------->>>> description = " + description);
        DevLog.developerDebug("addCalendarEvent -------------------------->>>> markId = " + markId);
        DevLog.developerDebug("addCalendarEvent -------------------------->>>> startTime = " + AndroidUtils.formatDateTime(startTime));
        DevLog.developerDebug("addCalendarEvent -------------------------->>>> period = " + periodType);

        ThreadPoolManager.getInstance().execute(() -> {

            try {
                insertEventAndReminder(context, title, description, markId, startTime, periodType);
                // Success is reported once insertEventAndReminder returns, even if some reminder
                // inserts failed, because those errors are caught inside it.
                GlobalMgr.INSTANCE.getMainHandler().post(() -> callback.onSuccess());
            } catch (Exception e) {
                DevLog.developerDebug("------------------>>> 插入日程失败 e = " + e.getMessage());
                // Any exception from the insert becomes onFailure, with the exception's message
                // after a fixed prefix. This includes the IllegalStateExceptions thrown when there
                // is no calendar or no event was inserted.
                GlobalMgr.INSTANCE.getMainHandler().post(() -> callback.onFailure("内部错误:" + e.getMessage()));
            }
        });
    }

    /**
     * The value passed as calendarId is compared with each row's original_id column. Every
     * matching row is deleted on its own, by its _id.
     */
    public static void deleteEvents(Context context, long calendarId) {
        @SuppressLint("Recycle") Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.android.calendar/events"),
                null, null, null, null);
        if (cursor == null) return;
        try {
            if (cursor.getCount() > 0) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // Only the events whose original_id equals this key.
                    if (cursor.getLong(cursor.getColumnIndex("original_id")) == calendarId) {
                        int eventId = cursor.getInt(cursor.getColumnIndex("_id"));
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), eventId);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        DevLog.developerDebug("------------------------->>> calendarId = " + calendarId + ",rows = " + rows);
                        // A delete result of -1 ends the scan and leaves later matching rows in
                        // place; the finally block still closes the cursor.
                        if (rows == -1) break;
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressLint("Recycle")
    public static NoteRemindResponse findRemindByMarkId(Context context, long markId) {
        // Unless both READ_CALENDAR and WRITE_CALENDAR are granted, the provider is not queried
        // and null is returned.
        if (PermissionUtils.isGranted(Manifest.permission.READ_CALENDAR) && PermissionUtils.isGranted(Manifest.permission.WRITE_CALENDAR)) {
            @SuppressLint("Recycle") Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.android.calendar/events"),
                    null, null, null, null);
            if (cursor == null) return null;
            try {
                if (cursor.getCount() > 0) {
                    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                        long evendId = cursor.getLong(cursor.getColumnIndex("original_id"));
                        // Only the first row whose original_id equals markId is used; later
                        // matches are ignored.
                        if (evendId == markId) {
                            long dtstart = cursor.getLong(cursor.getColumnIndex("dtstart"));
                            NoteRemindResponse noteRemindResponse = new NoteRemindResponse();
                            // The frequency is read from MmkvStore under markId, not from the
                            // event row; only dtstart comes from the provider.
                            int periodType = MmkvStore.INSTANCE.readRemindDetail(markId);
                            noteRemindResponse.setCalendarFrequencyType(periodType);
                            noteRemindResponse.setCalendarStartTime(dtstart);
                            return noteRemindResponse;
                        }
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Also reached when the cursor has no rows or no row matches markId.
        return null;
    }

    public static void insertEventAndReminder(Context context, String title, String description, long markId, long startTime, int periodType) {
        // With no calendar on the device this throws, and addEvent reports failure.
        long calendarId = CalendarInsertHelper.queryFirstCalendarId(context);
        if (calendarId < 0) {
            throw new IllegalStateException("no calendar account");
        }
        // The caller passes milliseconds and the events are built in seconds. For example,
        // startTime 1700000000123 gives a start of 1700000000 and an end of 1700000060, a
        // one-minute event.
        long startTimeSecond = startTime / 1000;
        long endTimeSecond = startTimeSecond + 60;
        // Events are inserted through the app context from GlobalMgr, while the reminders below
        // use the context that was passed in.
        List<Long> eventIdList = CalendarInsertHelper.insertEvents(GlobalMgr.INSTANCE.getAppContext(), markId, calendarId, title, description,
                startTimeSecond, endTimeSecond, 0, periodType,
                description, null, 0);
        if (eventIdList == null || eventIdList.isEmpty()) {
            throw new IllegalStateException("no event inserted");
        }
        // Each inserted event gets its own reminder row, an alarm 5 minutes before the event. A
        // failed reminder insert is only logged, so the remaining events still get theirs.
        for (Long calendarEvent : eventIdList) {
            try {
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Reminders.EVENT_ID, calendarEvent);
                values.put(CalendarContract.Reminders.MINUTES, 5);
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALARM);
                context.getContentResolver().insert(Uri.parse(reminderUri), values);
            } catch (Exception e) {
                DevLog.developerDebug("---------------------->>> 插入日程失败 = " + e.getMessage());
            }
        }
    }

}
