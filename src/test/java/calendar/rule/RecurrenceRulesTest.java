/*
 * Checks the five reminder frequency codes in two ways. First, the RRULE text and ISO-8601
 * duration string that CalendarTimeUtils builds for a calendar event. Second, the next occurrence
 * that each RuleFactory rule computes from a month-end start. The second test also checks that
 * advancing leaves the start Calendar's day as it was.
 */
package calendar.rule;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.calendar.CalendarTimeUtils;

/** The recurrence of the reminder frequencies the dialog offers (calendar codes 1, 2, 4, 5, 6). */
@RunWith(RobolectricTestRunner.class)
public class RecurrenceRulesTest {

    @Test
    public void eachFrequencyGivesItsRruleAndTheEventLastsItsSeconds() {
        assertEquals("FREQ=DAILY;", CalendarTimeUtils.recurrenceRule(1, 0));
        assertEquals("FREQ=WEEKLY;", CalendarTimeUtils.recurrenceRule(2, 0));
        assertEquals("FREQ=MONTHLY;", CalendarTimeUtils.recurrenceRule(4, 0));
        // Code 5 is every third month: a monthly rule with INTERVAL=3.
        assertEquals("FREQ=MONTHLY;INTERVAL=3;", CalendarTimeUtils.recurrenceRule(5, 0));
        assertEquals("FREQ=YEARLY;", CalendarTimeUtils.recurrenceRule(6, 0));
        // The two arguments differ by 60, and the span comes out as P60S, so both ends are read as
        // seconds.
        assertEquals("P60S", CalendarTimeUtils.durationString(1_000, 1_060));
    }

    @Test
    public void rulesAdvanceFromMonthEndAndLeaveTheirArgument() {
        Calendar start = Calendar.getInstance();
        // clear() drops the fields taken from the current time, such as seconds and milliseconds,
        // so only the fields set below count.
        start.clear();
        start.set(2024, Calendar.JANUARY, 31, 8, 0);
        // Each row is code, year, month, day. From the 31st of a 31-day month in a leap year,
        // monthly clamps to February's 29th, code 5 clamps to April's 30th, weekly adds seven days
        // and yearly keeps the 31st.
        int[][] expected = {{1, 2024, Calendar.FEBRUARY, 1}, {2, 2024, Calendar.FEBRUARY, 7},
                {4, 2024, Calendar.FEBRUARY, 29}, {5, 2024, Calendar.APRIL, 30}, {6, 2025, Calendar.JANUARY, 31}};
        for (int[] e : expected) {
            Calendar next = RuleFactory.create(e[0]).advance(start);
            assertEquals(e[1], next.get(Calendar.YEAR));
            assertEquals(e[2], next.get(Calendar.MONTH));
            assertEquals(e[3], next.get(Calendar.DAY_OF_MONTH));
            assertEquals(8, next.get(Calendar.HOUR_OF_DAY));
        }
        // After all five calls start still reads 31, so advance must not change its argument.
        assertEquals(31, start.get(Calendar.DAY_OF_MONTH));
    }
}
