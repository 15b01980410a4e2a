/*
 * Gives the same time fourteen days later, on a copy of the input.
 */
package calendar.rule;

import app.common.DevLog;

import java.util.Calendar;

public class TwoWeekRule implements CalendarRule {

    @Override
    public Calendar advance(Calendar lastTime) {
        DevLog.developerDebug("TowWeekRule lastTimeCalendar = " + lastTime.getTime().toString());
        Calendar copyCal = (Calendar) lastTime.clone();
        // Days roll into the next month: day 20 of a 31-day month becomes day 3.
        copyCal.add(Calendar.DAY_OF_MONTH, 14);
        DevLog.developerDebug("TowWeekRule copyCalendar = " + copyCal.getTime().toString());
        return copyCal;
    }
}
