/*
 * Receives the time chosen in a TimePickerDialog, joins it with a date string fixed at
 * construction, parses the result to epoch milliseconds and passes it with the chosen hour and
 * minute to a NoteRemindDialog.RemindSelectListener.
 */
package app.ui.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.common.DevLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    /**
     * Date part captured when the picker opened; it must match the yyyy/MM/dd pattern or the parse
     * below fails.
     */
    public final String dateText;
    public final NoteRemindDialog.RemindSelectListener listener;

    public TimeSetListener(String dateText, NoteRemindDialog.RemindSelectListener listener) {
        this.dateText = dateText;
        this.listener = listener;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hours, int minute) {
        try {
            // Acts only while the picker view is on screen; otherwise the listener is not called.
            if (picker.isShown()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd-HH:mm");
                // The hour is in 24-hour form, e.g. "2024/05/01-14:5".
                String parseData = dateText + '-' + hours + ':' + minute;
                DevLog.developerError("---------------->>> parseData = " + parseData);
                // Unpadded values parse too, so minute 5 in "-14:5" reads as five past.
                Date date = sdf.parse(parseData);
                long time = date.getTime();
                DevLog.developerError("---------------->>> time = " + time);
                listener.onDateTimeSelected(time,hours,minute);
            }
        } catch (ParseException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the checked ParseException leaves unchanged; the
        // RuntimeException return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
