/*
 * Returns a new Calendar one repeat period after the given one.
 */
package calendar.rule;

import java.util.Calendar;

public interface CalendarRule {
    Calendar advance(Calendar lastTime);
}
