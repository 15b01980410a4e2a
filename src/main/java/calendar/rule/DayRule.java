/*
 * Gives the same time one calendar day later, on a copy of the input.
 */
package calendar.rule;

import app.common.DevLog;

import java.util.Calendar;

public class DayRule implements CalendarRule {


    @Override
    public Calendar advance(Calendar lastTime) {
        DevLog.developerDebug("DayRule lastTimeCalendar = " + lastTime.getTime().toString());
        Calendar copyCal = (Calendar) lastTime.clone();
        // Calendar rolls over month ends: day 30 of a 30-day month becomes day 1 of the next.
        copyCal.add(Calendar.DATE, 1);
        DevLog.developerDebug("DayRule copyCalendar = " + copyCal.getTime().toString());
        return copyCal;

    }
}
