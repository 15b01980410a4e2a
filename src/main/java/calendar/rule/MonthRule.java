/*
 * Gives the same time one month later, on a copy of the input.
 */
package calendar.rule;

import app.common.DevLog;

import java.util.Calendar;

public class MonthRule implements CalendarRule {
    @Override
    public Calendar advance(Calendar lastTime) {
        DevLog.developerDebug("MonthRule lastTimeCalendar = " + lastTime.getTime().toString());
        Calendar copyCal = (Calendar) lastTime.clone();
        // Day 31 before a 30-day month lands on day 30, since Calendar clamps to the month's end.
        copyCal.add(Calendar.MONTH, 1);
        DevLog.developerDebug("MonthRule copyCalendar = " + copyCal.getTime().toString());
        return copyCal;
    }
}
