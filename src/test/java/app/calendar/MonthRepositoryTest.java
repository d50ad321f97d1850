/*
 * Checks two shared singletons under Robolectric. MonthRepository keeps selected days per month
 * inside a range of months. CalendarHelper formats and parses dates, compares them with a settable
 * today, places dates in week rows and keeps the selected-date map. Both are INSTANCE objects, so
 * state set in one call is still there for the later calls in the same test.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonthRepositoryTest {
    /**
     * These are the same objects the app uses, not fresh copies. clearSelections and the toggles
     * below are what reset their state.
     */
    private static final MonthRepository MONTHS = MonthRepository.INSTANCE;
    private static final CalendarHelper HELPER = CalendarHelper.INSTANCE;

    @Test
    public void keepsTheSelectedDaysOfEachMonthInTheRange() {
        // The range counts whole months. 1 Nov 2023 to 1 Feb 2024 gives four months, November to
        // February inclusive. So 29 February can be selected and is in range, even though it is
        // after the end day.
        MONTHS.setRange(day(2023, Calendar.NOVEMBER, 1), day(2024, Calendar.FEBRUARY, 1));
        assertEquals(4, HELPER.countMonths(day(2023, Calendar.NOVEMBER, 1), day(2024, Calendar.FEBRUARY, 1)));
        MONTHS.selectDay("2024/02/29");
        MONTHS.selectDay(day(2023, Calendar.DECEMBER, 5));
        // March is outside the range, so this selection creates no month: getMonth("2024/03")
        // returns null below.
        MONTHS.selectDay("2024/03/01");

        // getMonth accepts either a Calendar on any day of the month or the "yyyy/MM" text.
        assertTrue(MONTHS.getMonth(day(2024, Calendar.FEBRUARY, 10)).isDaySelected(29));
        assertFalse(MONTHS.getMonth("2024/02").isDaySelected(28));
        assertTrue(MONTHS.getMonth("2023/12").isDaySelected(5));
        assertNull(MONTHS.getMonth("2024/03"));
        assertTrue(MONTHS.isInRange(day(2024, Calendar.JANUARY, 31)));
        assertFalse(MONTHS.isInRange(day(2024, Calendar.MARCH, 1)));
        assertFalse(MONTHS.isInRange(day(2023, Calendar.OCTOBER, 31)));

        MONTHS.clearSelections();
        assertFalse(MONTHS.getMonth("2024/02").isDaySelected(29));
        assertFalse(MONTHS.getMonth("2023/12").isDaySelected(5));
    }

    @Test
    public void formatsParsesAndPlacesDates() {
        Calendar leapDay = day(2024, Calendar.FEBRUARY, 29);
        // The style code decides the layout. Code 10 gives zero-padded year/month/day, 20 gives
        // day/month/year without padding, and 30 gives month/day/year.
        assertEquals("2024/02/09", HELPER.formatDate(day(2024, Calendar.FEBRUARY, 9), 10));
        assertEquals("9/2/2024", HELPER.formatDate(day(2024, Calendar.FEBRUARY, 9), 20));
        assertEquals("2/9/2024", HELPER.formatDate(day(2024, Calendar.FEBRUARY, 9), 30));
        assertEquals("NULL", HELPER.formatDate(null, 10));
        assertTrue(HELPER.isSameDay(leapDay, HELPER.parseCalendar("2024/02/29", 10)));
        assertTrue(HELPER.isSameDay(leapDay, HELPER.parseCalendar("2/29/2024", 30)));
        assertEquals("2024/02", HELPER.formatMonth(leapDay, 100));
        assertEquals("February 2024", HELPER.formatMonth(leapDay, 200));
        // Only the months are compared: February 2024 minus November 2023 is 3, whatever the days
        // are. A null date gives -1.
        assertEquals(3, HELPER.monthDifference(leapDay, day(2023, Calendar.NOVEMBER, 30)));
        assertEquals(-1, HELPER.monthDifference(null, leapDay));

        HELPER.setToday(day(2024, Calendar.FEBRUARY, 10));
        assertTrue(HELPER.isAfterToday(day(2024, Calendar.FEBRUARY, 11)));
        assertFalse(HELPER.isAfterToday(day(2024, Calendar.FEBRUARY, 10)));
        assertTrue(HELPER.isBeforeToday(day(2023, Calendar.DECEMBER, 31)));
        assertTrue(HELPER.isToday(day(2024, Calendar.FEBRUARY, 10)));
        assertTrue(HELPER.selectDate(leapDay));
        // A different Calendar for the same day returns false, so selectDate compares by day and
        // not by object.
        assertFalse(HELPER.selectDate(day(2024, Calendar.FEBRUARY, 29)));

        // weeks start on Monday: January 2024 fills 5 rows, and 29 February is in row 4 of its month
        HELPER.setWeekStartDay(Calendar.MONDAY);
        // January 2024 starts on a Monday and fills rows 0 to 4. February's rows follow it, so 5 +
        // 4 = 9.
        assertEquals(9, HELPER.getRowOfDate(leapDay, day(2024, Calendar.JANUARY, 1)));
        assertEquals(10, HELPER.weeksBetween(day(2024, Calendar.JANUARY, 1), leapDay));
    }

    @Test
    public void selectsARangeOfDaysAndTogglesSingleOnes() {
        // The first call sets the start and the second fills every day through 1 March. The keys
        // come out in date order and use the unpadded day/month/year form.
        HELPER.selectRange(day(2024, Calendar.FEBRUARY, 28));
        HELPER.selectRange(day(2024, Calendar.MARCH, 1));
        assertEquals("[28/2/2024, 29/2/2024, 1/3/2024]", new ArrayList<>(HELPER.getSelectedDateMap().keySet()).toString());
        // Calling selectRange again on the range's end day clears the whole selection.
        HELPER.selectRange(day(2024, Calendar.MARCH, 1));
        assertTrue(HELPER.getSelectedDateMap().isEmpty());

        HELPER.toggleDate(day(2024, Calendar.MAY, 5));
        assertTrue(HELPER.getSelectedDateMap().containsKey("5/5/2024"));
        HELPER.toggleDate(day(2024, Calendar.MAY, 5));
        assertTrue(HELPER.getSelectedDateMap().isEmpty());
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so two dates built for the same day compare as equal.
        // Months are the 0-based Calendar constants.
        c.clear();
        c.set(year, month, day);
        return c;
    }
}
