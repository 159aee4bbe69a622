package app.util2;

import app.event.model.CalendarDay;

import java.util.ArrayList;
import java.util.List;

/**
 * Vietnamese lunisolar calendar (local time UTC+7) for the years 1200 to 2199, computed from
 * astronomical formulas. A month starts on the local day of a new moon; month 11 is the month
 * containing the winter solstice; when 13 new moons lie between two months 11, the first month
 * after month 11 without a major solar term (sun longitude crossing a multiple of 30 degrees)
 * is leap and repeats the previous month's number; month 1 starts the lunar year.
 */
public class LunarCalendar {

    private static final double TIME_ZONE = 7 / 24.0;        // UTC+7, in days
    private static final double SYNODIC_MONTH = 29.530588861;
    private static final double RAD = Math.PI / 180;

    /** Julian Day Numbers of 1200-01-01 and 2199-12-31, the supported range. */
    public int startJulianDay = toJulianDay(1, 1, 1200);
    public int endJulianDay = toJulianDay(31, 12, 2199);

    /**
     * Julian Day Number of a civil date as java.util.GregorianCalendar reads it: the Julian
     * calendar before 15 October 1582, the Gregorian calendar from then on. month is 1..12.
     */
    public int toJulianDay(int day, int month, int year) {
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        int jd = day + (153 * m + 2) / 5 + 365 * y + y / 4;
        boolean gregorian = year > 1582 || (year == 1582 && (month > 10 || (month == 10 && day >= 15)));
        return gregorian ? jd - y / 100 + y / 400 - 32045 : jd - 32083;
    }

    /**
     * The first days of the months of lunar year {@code year}, from month 1 to the last month
     * before the next month 1 (12 or 13 entries, a leap month marked leap=1).
     */
    public List<CalendarDay> getYearDays(int year) {
        List<CalendarDay> days = new ArrayList<CalendarDay>(13);
        int k11 = month11(year - 1), k11Next = month11(year);
        addMonths(days, year, year - 1, k11, k11Next);             // months 1.. of this year
        addMonths(days, year, year, k11Next, month11(year + 1));   // up to month 12 (or leap 12)
        return days;
    }

    /**
     * Adds to days the months of lunar year {@code year} found among the lunations k0..k1-1,
     * which run from month 11 of lunar year y to the month before the next month 11.
     */
    private void addMonths(List<CalendarDay> days, int year, int y, int k0, int k1) {
        int n = k1 - k0;                                  // 12, or 13 with a leap month
        int[] start = new int[n + 1];
        for (int i = 0; i <= n; i++) {
            start[i] = newMoonDay(k0 + i);
        }
        int leapAt = -1;
        for (int i = 1; n == 13 && i < n && leapAt < 0; i++) {
            if (majorTerm(start[i]) == majorTerm(start[i + 1])) {
                leapAt = i;
            }
        }
        int month = 11, lunarYear = y;
        for (int i = 0; i < n; i++) {
            if (i > 0 && i != leapAt) {
                month = month % 12 + 1;
                if (month == 1) {
                    lunarYear = y + 1;
                }
            }
            if (lunarYear == year) {
                days.add(new CalendarDay(1, month, lunarYear, i == leapAt ? 1 : 0, start[i]));
            }
        }
    }

    /** Lunation number k of month 11 of year y: the month that holds the December solstice. */
    private int month11(int y) {
        int k = (int) Math.floor((toJulianDay(31, 12, y) - 2451550.1) / SYNODIC_MONTH);
        while (sunLongitude(newMoonDay(k)) >= 270) {
            k--;
        }
        while (sunLongitude(newMoonDay(k + 1)) < 270) {
            k++;
        }
        return k;
    }

    /** Index 0..11 of the 30-degree sector the sun is in at the start of local day jd. */
    private int majorTerm(int jd) {
        return (int) (sunLongitude(jd) / 30);
    }

    /** Julian Day Number of the local (UTC+7) day on which new moon number k falls. */
    private int newMoonDay(int k) {
        double jde = newMoon(k);
        return (int) Math.floor(jde - deltaT(jde) + 0.5 + TIME_ZONE);
    }

    // New moon (Meeus, Astronomical Algorithms, ch. 49): mean phase plus periodic terms, in TT.
    // Terms: coefficient, power of E, multiples of M, M', F, Omega.
    private static final double[][] TERMS = {
        {-0.40720, 0, 0, 1, 0, 0}, {0.17241, 1, 1, 0, 0, 0}, {0.01608, 0, 0, 2, 0, 0},
        {0.01039, 0, 0, 0, 2, 0}, {0.00739, 1, -1, 1, 0, 0}, {-0.00514, 1, 1, 1, 0, 0},
        {0.00208, 2, 2, 0, 0, 0}, {-0.00111, 0, 0, 1, -2, 0}, {-0.00057, 0, 0, 1, 2, 0},
        {0.00056, 1, 1, 2, 0, 0}, {-0.00042, 0, 0, 3, 0, 0}, {0.00042, 1, 1, 0, 2, 0},
        {0.00038, 1, 1, 0, -2, 0}, {-0.00024, 1, -1, 2, 0, 0}, {-0.00017, 0, 0, 0, 0, 1},
        {-0.00007, 0, 2, 1, 0, 0}, {0.00004, 0, 0, 2, -2, 0}, {0.00004, 0, 3, 0, 0, 0},
        {0.00003, 0, 1, 1, -2, 0}, {0.00003, 0, 0, 2, 2, 0}, {-0.00003, 0, 1, 1, 2, 0},
        {0.00003, 0, -1, 1, 2, 0}, {-0.00002, 0, -1, 1, -2, 0}, {-0.00002, 0, 1, 3, 0, 0},
        {0.00002, 0, 0, 4, 0, 0}};
    // Additional (planetary) corrections: coefficient, A at k=0, A's rate per lunation.
    private static final double[][] PLANETARY = {
        {0.000325, 299.77, 0.107408}, {0.000165, 251.88, 0.016321}, {0.000164, 251.83, 26.651886},
        {0.000126, 349.42, 36.412478}, {0.000110, 84.66, 18.206239}, {0.000062, 141.74, 53.303771},
        {0.000060, 207.14, 2.453732}, {0.000056, 154.84, 7.306860}, {0.000047, 34.52, 27.261239},
        {0.000042, 207.19, 0.121824}, {0.000040, 291.34, 1.844379}, {0.000037, 161.72, 24.198154},
        {0.000035, 239.56, 25.513099}, {0.000023, 331.55, 3.592518}};

    /** Julian Ephemeris Day (TT) of new moon number k (k = 0 on 2000-01-06). */
    private static double newMoon(int k) {
        double t = k / 1236.85, t2 = t * t, t3 = t2 * t, t4 = t3 * t;
        double jde = 2451550.09766 + SYNODIC_MONTH * k + 0.00015437 * t2 - 0.000000150 * t3 + 0.00000000073 * t4;
        double e = 1 - 0.002516 * t - 0.0000074 * t2;
        double m = (2.5534 + 29.10535670 * k - 0.0000014 * t2 - 0.00000011 * t3) * RAD;
        double mp = (201.5643 + 385.81693528 * k + 0.0107582 * t2 + 0.00001238 * t3 - 0.000000058 * t4) * RAD;
        double f = (160.7108 + 390.67050284 * k - 0.0016118 * t2 - 0.00000227 * t3 + 0.000000011 * t4) * RAD;
        double om = (124.7746 - 1.56375588 * k + 0.0020672 * t2 + 0.00000215 * t3) * RAD;
        for (double[] c : TERMS) {
            jde += c[0] * Math.pow(e, c[1]) * Math.sin(c[2] * m + c[3] * mp + c[4] * f + c[5] * om);
        }
        for (int i = 0; i < PLANETARY.length; i++) {
            double a = PLANETARY[i][1] + PLANETARY[i][2] * k - (i == 0 ? 0.009173 * t2 : 0);
            jde += PLANETARY[i][0] * Math.sin(a * RAD);
        }
        return jde;
    }

    /**
     * Apparent longitude of the sun, degrees 0..360, at the start (local midnight) of day jd.
     * Meeus, Astronomical Algorithms, ch. 25 (low accuracy, about 0.01 degree).
     */
    private static double sunLongitude(int jd) {
        double ut = jd - 0.5 - TIME_ZONE;
        double t = (ut + deltaT(ut) - 2451545.0) / 36525, t2 = t * t;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t2;
        double m = (357.52911 + 35999.05029 * t - 0.0001537 * t2) * RAD;
        double c = (1.914602 - 0.004817 * t - 0.000014 * t2) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = (125.04 - 1934.136 * t) * RAD;
        double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        return lambda - 360 * Math.floor(lambda / 360);
    }

    /** TT - UT in days (Meeus, Astronomical Algorithms, ch. 10: 102 + 102t + 25.3t^2 seconds). */
    private static double deltaT(double jd) {
        double year = 2000 + (jd - 2451545.0) / 365.25, t = (year - 2000) / 100;
        double seconds = 102 + 102 * t + 25.3 * t * t;
        if (year > 2000 && year < 2100) {
            seconds += 0.37 * (year - 2100);
        }
        return seconds / 86400;
    }
}
