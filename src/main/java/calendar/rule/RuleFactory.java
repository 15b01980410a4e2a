/*
 * Maps a numeric note type to its repeat rule: 1 day, 2 week, 3 two weeks, 4 month, 5 quarter, 6
 * year.
 */
package calendar.rule;

public class RuleFactory {

    public static CalendarRule create(int noteType) {
        CalendarRule calendarRule = null;
        switch (noteType) {
            case 1:
                calendarRule = new DayRule();
                break;
            case 2:
                calendarRule = new WeekRule();
                break;
            case 3:
                calendarRule = new TwoWeekRule();
                break;
            case 4:
                calendarRule = new MonthRule();
                break;
            case 5:
                calendarRule = new QuarterRule();
                break;
            case 6:
                calendarRule = new YearRule();
                break;
        }

        // Any other type leaves the result null, and each call builds a fresh rule object.
        return calendarRule;
    }
}
