// Stand-in for the system calendar provider (authority com.android.calendar, a device part): the
// calendars, events and reminders tables kept for real in an in-memory SQLite database, with one
// calendar. Registered by the tests and the start command:
// Robolectric.setupContentProvider(CalendarStandIn.class, "com.android.calendar").
package com.android.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

/**
 * content://com.android.calendar/{calendars,events,reminders}[/id]: query, insert, update and
 * delete with selection and arguments as SQL. Deleting an event deletes its reminders, as the
 * system provider does.
 */
public class CalendarStandIn extends ContentProvider {
    private static final String[] TABLES = {"calendars", "events", "reminders"};
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int i = 0; i < TABLES.length; i++) {
            MATCHER.addURI("com.android.calendar", TABLES[i], 2 * i);
            MATCHER.addURI("com.android.calendar", TABLES[i] + "/#", 2 * i + 1);
        }
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The tables live in an in-memory database that each onCreate builds afresh, and they hold
        // only the columns listed here. An insert that names any other column of the system
        // provider's tables therefore fails, and insert returns null.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Calendars.CALENDAR_DISPLAY_NAME + " TEXT, " + Calendars.ACCOUNT_NAME + " TEXT, "
                + Calendars.ACCOUNT_TYPE + " TEXT, " + Calendars.VISIBLE + " INTEGER)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Events.CALENDAR_ID + " INTEGER NOT NULL, " + Events.TITLE + " TEXT, "
                + Events.ORIGINAL_ID + " INTEGER, " + Events.EVENT_LOCATION + " TEXT, "
                + Events.ALL_DAY + " INTEGER, " + Events.DESCRIPTION + " TEXT, "
                + Events.HAS_ALARM + " INTEGER, " + Events.EVENT_TIMEZONE + " TEXT NOT NULL, "
                + Events.DTSTART + " INTEGER NOT NULL, " + Events.DTEND + " INTEGER, "
                + Events.DURATION + " TEXT, " + Events.RRULE + " TEXT)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Reminders.EVENT_ID + " INTEGER NOT NULL, " + Reminders.MINUTES + " INTEGER, "
                + Reminders.METHOD + " INTEGER)");
        ContentValues calendar = new ContentValues();
        calendar.put(Calendars.CALENDAR_DISPLAY_NAME, "Calendar");
        calendar.put(Calendars.ACCOUNT_NAME, "local");
        calendar.put(Calendars.ACCOUNT_TYPE, "LOCAL");
        calendar.put(Calendars.VISIBLE, 1);
        db.insert("calendars", null, calendar);
        return true;
    }

    private static int match(Uri uri) {
        int code = MATCHER.match(uri);
        if (code < 0) throw new IllegalArgumentException("Unknown URI " + uri);
        return code;
    }

    /** The selection, narrowed to the row id when the URI names one. */
    private static String where(Uri uri, int code, String selection) {
        if (code % 2 == 0) return selection;
        String byId = "_id = " + ContentUris.parseId(uri);
        return selection == null || selection.isEmpty() ? byId : byId + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int code = match(uri);
        return db.query(TABLES[code / 2], projection, where(uri, code, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = match(uri);
        if (code % 2 == 1) throw new IllegalArgumentException("Cannot insert into " + uri);
        long id = db.insert(TABLES[code / 2], null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int code = match(uri);
        return db.update(TABLES[code / 2], values, where(uri, code, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int code = match(uri);
        String table = TABLES[code / 2];
        String where = where(uri, code, selection);
        if (table.equals("events")) {
            db.delete("reminders", Reminders.EVENT_ID + " IN (SELECT _id FROM events"
                    + (where == null ? "" : " WHERE " + where) + ")", selectionArgs);
        }
        return db.delete(table, where, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // This always gives null, whereas the system calendar provider answers with a MIME type
        // for its calendar, event and reminder URIs.
        return null;
    }
}
