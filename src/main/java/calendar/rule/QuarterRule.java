/*
 * Gives the same time three months later, on a copy of the input.
 */
package calendar.rule;

import app.common.DevLog;

import java.util.Calendar;

public class QuarterRule implements CalendarRule {
    @Override
    public Calendar advance(Calendar lastTime) {
        DevLog.developerDebug("QuarterRule lastTimeCalendar = " + lastTime.getTime().toString());
        Calendar copyCal = (Calendar) lastTime.clone();
        // Day 31 lands on day 30 when the month three ahead has 30 days, as Calendar clamps.
        copyCal.add(Calendar.MONTH, 3);
        DevLog.developerDebug("QuarterRule copyCalendar = " + copyCal.getTime().toString());
        return copyCal;
    }
}
