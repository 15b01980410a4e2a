/*
 * Receives the day picked in a DatePickerDialog, joins it with an hour and minute fixed at
 * construction, parses the text to epoch milliseconds and passes that time, with the same hour and
 * minute, to a NoteRemindDialog.RemindSelectListener.
 */
package app.ui.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.common.DevLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Hour (24-hour form) and minute captured when the picker was opened; they are appended
     * unchanged to whatever day is chosen and handed back to the listener.
     */
    public final int hour;
    public final int minute;
    public final NoteRemindDialog.RemindSelectListener listener;

    public DateSetListener(int hours, int minute, NoteRemindDialog.RemindSelectListener listener) {
        this.hour = hours;
        this.minute = minute;
        this.listener = listener;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        try {
            // Acts only while the picker view is on screen; otherwise the callback returns without
            // telling the listener.
            if (picker.isShown()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd-HH:mm");
                // DatePicker months run from 0 to 11, so picker month 4 becomes 5 before the text
                // is built.
                int monthFourTies = month + 1;
                String formatDate = year + "/" + (monthFourTies) + "/" + day;
                // Hour and minute are not zero-padded, so hour 8 minute 0 gives a tail of "-8:0",
                // which the pattern still parses.
                String parseData = formatDate + '-' + hour + ':' + minute;
                DevLog.developerError("---------------->>> parseData = " + parseData);
                Date date = sdf.parse(parseData);
                long time = date.getTime();
                listener.onDateTimeSelected(time, hour, minute);
            }
        } catch (ParseException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original ParseException leaves as is; the RuntimeException return type is never produced
        // and only lets callers write throw.
        throw (T) thrown;
    }
}
