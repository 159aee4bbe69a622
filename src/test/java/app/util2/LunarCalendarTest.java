/*
 * Checks LunarCalendar's Julian day numbers against GregorianCalendar for every day it covers.
 * Also checks the month lists getYearDays returns for lunar years 1200 to 2199: new-year dates,
 * leap months, early-January dates that fall back to the previous lunar year, and years that join
 * with no gap.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.event.model.CalendarDay;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

public class LunarCalendarTest {

    private final LunarCalendar lunar = new LunarCalendar();

    /** The month of lunar year y whose first day falls on the civil date d/m/cy. */
    private CalendarDay monthStarting(int y, int d, int m, int cy) {
        int jd = lunar.toJulianDay(d, m, cy);
        // Each entry of a year's list is the first day of one of its months.
        for (CalendarDay c : lunar.getYearDays(y)) {
            if (c.julianDay == jd) return c;
        }
        throw new AssertionError("no month of " + y + " starts on " + cy + "-" + m + "-" + d);
    }

    /** Lunar date of a civil date, looked up the way DayAdapter does it. */
    private String lookUp(int d, int m, int y) {
        int jd = lunar.toJulianDay(d, m, y);
        List<CalendarDay> l = lunar.getYearDays(y);
        // A date before this year's lunar new year belongs to the previous lunar year's list.
        if (jd < l.get(0).julianDay) l = lunar.getYearDays(y - 1);
        int i = l.size();
        while (l.get(--i).julianDay > jd) { }
        CalendarDay c = l.get(i);
        // Day one is c.day, so an offset of 4 gives day 5. 15 Jan 2024 returns "5/12/2023", so
        // month 12 began on 11 Jan.
        return (jd - c.julianDay + c.day) + "/" + c.month + (c.leap == 1 ? "L" : "") + "/" + c.year;
    }

    @Test
    public void julianDays() {
        assertEquals(2451545, lunar.toJulianDay(1, 1, 2000));
        assertEquals(2299160, lunar.toJulianDay(4, 10, 1582));   // last Julian-calendar day
        assertEquals(2299161, lunar.toJulianDay(15, 10, 1582));  // first Gregorian day
        // The loop below starts at 1 Jan 1200 and must match, so startJulianDay is that date.
        assertEquals(2159358, lunar.startJulianDay);
        assertEquals(2524593, lunar.endJulianDay);
        // agrees with java.util.GregorianCalendar's own reading of every date
        GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(1200, Calendar.JANUARY, 1);
        for (int jd = lunar.startJulianDay; jd <= lunar.endJulianDay; jd++, c.add(Calendar.DATE, 1)) {
            assertEquals(jd, lunar.toJulianDay(c.get(Calendar.DATE), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR)));
        }
    }

    @Test
    public void newYears() {
        assertEquals(1, monthStarting(2024, 10, 2, 2024).month);
        assertEquals(1, monthStarting(2025, 29, 1, 2025).month);
        assertEquals(1, monthStarting(1985, 21, 1, 1985).month);  // UTC+8 calendars: 20 Feb
    }

    @Test
    public void leapMonths() {
        // Thirteen months means the year has a leap month.
        assertEquals(13, lunar.getYearDays(2023).size());
        assertEquals("1/2L/2023", lookUp(22, 3, 2023));
        assertEquals(13, lunar.getYearDays(2020).size());
        assertEquals("1/4L/2020", lookUp(23, 5, 2020));
        assertEquals(12, lunar.getYearDays(2024).size());
    }

    @Test
    public void datesBeforeNewYearFallBackToThePreviousYear() {
        assertEquals("5/12/2023", lookUp(15, 1, 2024));
        assertEquals("14/12/1199", lookUp(1, 1, 1200));
        assertEquals("14/11/2199", lookUp(31, 12, 2199));
    }

    @Test
    public void everyYearIsCompleteAndContiguous() {
        int next = lunar.getYearDays(1200).get(0).julianDay;
        for (int y = 1200; y <= 2199; y++) {
            List<CalendarDay> days = lunar.getYearDays(y);
            assertTrue(days.size() == 12 || days.size() == 13);
            assertEquals(next, days.get(0).julianDay);
            // The lunar new year falls after 1 Jan of the civil year with the same number.
            assertTrue(days.get(0).julianDay > lunar.toJulianDay(1, 1, y));  // new year in solar year y
            int month = 0;
            for (CalendarDay c : days) {
                assertEquals(y, c.year);
                assertEquals(1, c.day);
                // A leap month repeats the previous month's number, and any other month adds one.
                assertEquals(c.leap == 1 ? month : month + 1, c.month);
                month = c.month;
            }
            assertEquals(12, month);
            next = lunar.getYearDays(y + 1).get(0).julianDay;
            // The last month's length is the gap to the next year's first day.
            int length = next - days.get(days.size() - 1).julianDay;
            assertTrue(length == 29 || length == 30);
        }
    }
}
