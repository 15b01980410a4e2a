/*
 * Exposes the calendar provider's calendars and events content URIs as shared static constants.
 */
package app.calendar;

import android.net.Uri;
import android.provider.CalendarContract;

public class CalendarUris {

    public static final Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;

    public static final Uri eventsUri = CalendarContract.Events.CONTENT_URI;

    static {
        Uri instancesUri = CalendarContract.Instances.CONTENT_URI;
        Uri remindersUri = CalendarContract.Reminders.CONTENT_URI;
    }
}
