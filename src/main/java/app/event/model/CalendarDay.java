package app.event.model;

/**
 * One lunar date: day and month of the lunar year, leap 1 for a day of a leap month (else 0),
 * and the Julian Day Number of the civil day it falls on.
 */
public class CalendarDay {

    public int day;
    public int month;
    public int year;
    public int leap;
    public int julianDay;

    public CalendarDay(int day, int month, int year, int leap, int julianDay) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.leap = leap;
        this.julianDay = julianDay;
    }
}
