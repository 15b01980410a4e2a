/*
 * Gives the same time seven days later, on a copy of the input.
 */
package calendar.rule;

import app.common.DevLog;

import java.util.Calendar;

public class WeekRule implements CalendarRule {
    @Override
    public Calendar advance(Calendar lastTime) {
        DevLog.developerDebug("WeekRule lastTimeCalendar = " + lastTime.getTime().toString());
        Calendar copyCal = (Calendar) lastTime.clone();
        // Day 28 of a 30-day month plus 7 rolls over to day 5 of the next.
        copyCal.add(Calendar.DAY_OF_MONTH, 7);
        DevLog.developerDebug("WeekRule copyCalendar = " + copyCal.getTime().toString());
        return copyCal;
    }
}
