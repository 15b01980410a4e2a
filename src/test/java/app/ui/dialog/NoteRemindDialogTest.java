/*
 * Robolectric tests of NoteRemindDialog writing through the CalendarStandIn provider. Each test
 * opens the dialog for a note, picks date, hour and frequency through the popup rows, and saves.
 * It then queries the Events and Reminders tables by the dialog's noteKey, kept in ORIGINAL_ID.
 * The cases cover a first save, reopening and changing a saved reminder, deleting only the
 * matching event, the failure shown with no calendar account, and the prompt shown without
 * calendar permission.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.view.View;
import android.widget.TextView;

import com.android.calendar.CalendarStandIn;
import com.dl.day.note.R;
import com.dl.day.note.bean.NoteDetailResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.common.AndroidUtils;
import app.common.MmkvStore;

/** The reminder dialog of the note editor, writing to the calendar stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NoteRemindDialogTest {
    private Activity activity;

    @Before
    public void setUp() {
        // The provider is registered under the com.android.calendar authority so the dialog's
        // calendar reads and writes reach it; a fresh activity hosts each test's dialog.
        Robolectric.setupContentProvider(CalendarStandIn.class, "com.android.calendar");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void grant() {
        // Grants read and write calendar permission on the shadow application; the permission test
        // leaves this out so the dialog has to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    private NoteRemindDialog open(int id) {
        NoteDetailResponse note = new NoteDetailResponse();
        note.setId(id);
        note.setNoteId("title-1");
        note.setContent("<p>buy milk</p>");
        // Opening again with the same id shows the saved reminder, which the reopen and delete
        // tests rely on.
        return NoteRemindDialog.Companion.create(activity, note);
    }

    /** Opens the popup under the row and taps one of its entries. */
    private void pick(Dialog dialog, int row, int entry) {
        dialog.findViewById(row).performClick();
        // The popup is taken as the latest one Robolectric saw, so the entry tap must follow the
        // row click at once.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    /** Taps save and waits for the background insert to report back. */
    private static void save(Dialog dialog) throws InterruptedException {
        dialog.findViewById(R.id.dialog_note_remind_right_btn).performClick();
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper so the posted
        // result can close the dialog; a dialog still showing fails the test.
        for (int i = 0; i < 500 && dialog.isShowing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(dialog.isShowing());
    }

    private Cursor events(long key) {
        // Only events whose ORIGINAL_ID equals the key are returned.
        return activity.getContentResolver().query(Events.CONTENT_URI, null,
                Events.ORIGINAL_ID + " = ?", new String[]{String.valueOf(key)}, null);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void setReminderWritesOneEventWithRuleAndFiveMinuteAlarm() throws Exception {
        grant();
        NoteRemindDialog dialog = open(5);
        pick(dialog, R.id.note_remind_date, R.id.remind_date_tomorrow);
        pick(dialog, R.id.note_remind_hour, R.id.remind_hour_select);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 12:00 in the time picker, which its positive button then confirms.
        picker.updateTime(12, 0);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        pick(dialog, R.id.note_remind_frequency, R.id.remind_frequency_month);
        save(dialog);

        Calendar noon = Calendar.getInstance();
        // Tomorrow is now plus 86 400 000 ms, one day; the time fields are then set to
        // 12:00:00.000 so the value matches the picked noon to the millisecond.
        noon.setTimeInMillis(System.currentTimeMillis() + 86_400_000L);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        try (Cursor c = events(dialog.noteKey)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(noon.getTimeInMillis(), c.getLong(c.getColumnIndex(Events.DTSTART)));
            // A monthly repeat is stored as this rule, and the event lasts 60 seconds.
            assertEquals("FREQ=MONTHLY;", c.getString(c.getColumnIndex(Events.RRULE)));
            assertEquals("P60S", c.getString(c.getColumnIndex(Events.DURATION)));
            try (Cursor r = activity.getContentResolver().query(Reminders.CONTENT_URI, null, Reminders.EVENT_ID + " = ?",
                    new String[]{c.getString(c.getColumnIndex(Events._ID))}, null)) {
                assertEquals(1, r.getCount());
                r.moveToFirst();
                // Exactly one reminder, linked by the event's _ID, fires 5 minutes ahead.
                assertEquals(5, r.getInt(r.getColumnIndex(Reminders.MINUTES)));
            }
        }
        assertEquals(3, MmkvStore.INSTANCE.readRemindDetail(dialog.noteKey));
    }

    @Test
    public void reopenShowsSavedReminderAndChangeReplacesTheEvent() throws Exception {
        grant();
        NoteRemindDialog first = open(6);
        pick(first, R.id.note_remind_date, R.id.remind_date_tomorrow);
        pick(first, R.id.note_remind_hour, R.id.remind_hour_night_eight);
        pick(first, R.id.note_remind_frequency, R.id.remind_frequency_week);
        save(first);

        NoteRemindDialog again = open(6);
        // The saved date, hour and frequency come back as the rows' text, and the delete button is
        // visible.
        assertEquals(AndroidUtils.formatDate(System.currentTimeMillis() + 86_400_000L), text(again, R.id.note_remind_date));
        assertEquals("晚上 08:00", text(again, R.id.note_remind_hour));
        assertEquals("每周重复", text(again, R.id.note_remind_frequency));
        assertEquals(View.VISIBLE, again.findViewById(R.id.note_remind_delete).getVisibility());

        pick(again, R.id.note_remind_frequency, R.id.remind_frequency_day);
        save(again);
        try (Cursor c = events(again.noteKey)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("FREQ=DAILY;", c.getString(c.getColumnIndex(Events.RRULE)));
        }
        // The whole Reminders table holds one row, so the change did not leave the first event's
        // reminder behind.
        try (Cursor r = activity.getContentResolver().query(Reminders.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, r.getCount());
        }
    }

    @Test
    public void deleteRemovesOnlyThisNotesEvent() throws Exception {
        grant();
        NoteRemindDialog dialog = open(7);
        // Saves the dialog's preset choices without picking any.
        save(dialog);
        // Another note's event whose key holds this key's digits.
        long otherKey = Long.parseLong(dialog.noteKey + "7");
        ContentValues other = new ContentValues();
        // A minimal event in calendar 1 that holds the key, a start and a time zone.
        other.put(Events.CALENDAR_ID, 1);
        other.put(Events.ORIGINAL_ID, otherKey);
        other.put(Events.DTSTART, 0L);
        other.put(Events.EVENT_TIMEZONE, "UTC");
        activity.getContentResolver().insert(Events.CONTENT_URI, other);

        NoteRemindDialog again = open(7);
        again.findViewById(R.id.note_remind_delete).performClick();

        // Delete closes the dialog right away, with no polling like save needs.
        assertFalse(again.isShowing());
        try (Cursor c = events(dialog.noteKey)) {
            assertEquals(0, c.getCount());
        }
        try (Cursor c = events(otherKey)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void withoutACalendarAccountTheFailureShowsAndTheDialogStays() throws Exception {
        grant();
        // Removing every calendar leaves the dialog no account to write to.
        activity.getContentResolver().delete(Calendars.CONTENT_URI, null, null);
        NoteRemindDialog dialog = open(9);
        dialog.findViewById(R.id.dialog_note_remind_right_btn).performClick();
        // Waits for the toast the same way save waits for the dialog to close.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The toast uses its own view, so the text is read from tv_msg.
        assertEquals("设置提醒失败:内部错误:no calendar account",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString());
        assertTrue(dialog.isShowing());
        // Nothing is stored for the note after the failure.
        assertEquals(0, MmkvStore.INSTANCE.readRemindDetail(dialog.noteKey));
    }

    @Test
    public void withoutPermissionThePromptShowsAndNothingIsWritten() {
        NoteRemindDialog dialog = open(8);
        dialog.findViewById(R.id.dialog_note_remind_right_btn).performClick();
        // One idle lets the posted prompt show; grant was not called, so permission is missing.
        ShadowLooper.idleMainLooper();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof CommonTipsDialog && prompt.isShowing());
        assertEquals("去授权", text(prompt, R.id.dialog_common_right_btn));
        assertTrue(dialog.isShowing());
        // The whole Events table is checked, not only this note's key.
        try (Cursor c = activity.getContentResolver().query(Events.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }
}
