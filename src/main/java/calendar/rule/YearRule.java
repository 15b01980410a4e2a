/*
 * Gives the same time one year later, on a copy of the input.
 */
package calendar.rule;

import app.common.DevLog;

import java.util.Calendar;

public class YearRule implements CalendarRule {

    @Override
    public Calendar advance(Calendar lastTime) {
        DevLog.developerDebug("YearRule lastTimeCalendar = " + lastTime.getTime().toString());
        Calendar copyCal = (Calendar) lastTime.clone();
        // A leap-day start lands on day 28 of the next February, since that month is shorter.
        copyCal.add(Calendar.YEAR, 1);
        DevLog.developerDebug("YearRule copyCalendar = " + copyCal.getTime().toString());
        return copyCal;
    }
}
