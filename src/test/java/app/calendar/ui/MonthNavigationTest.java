/*
 * Runs MainActivity under Robolectric and checks that moving the calendar moves the header's month
 * text with it. The header reads the calendar pager's current item, so every expected value is a
 * month position from AppUtils.getMonthPosition, turned back into "MM-yyyy" text by month().
 * Expectations follow the current date, not fixed months. One test drags the pager up a page and
 * then taps the today icon. The other opens the month picker from the header button, steps its
 * years with the arrows, checks which month cell is highlighted, and picks March of the year
 * before.
 */
package app.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawerBaseBinding;
import app.databinding.HeaderItemBinding;
import app.event.ui.HomeFragment;
import app.util2.AppUtils;
import app.works.calendar.ui.picker.MonthPickerViewHolder;

import com.valvotra.worksmanager.MainActivity;
import com.valvotra.worksmanager.R;

import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Paging, the today icon and the month picker move the calendar and its header. */
@RunWith(RobolectricTestRunner.class)
public class MonthNavigationTest {

    private HomeFragment home;
    private CalendarFragment calendar;
    private HeaderItemBinding header;

    @Before
    public void start() {
        // AsyncTasks run on the calling thread, so any data a page loads is in place before the
        // next assert.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what setup left queued on the main looper before the fragments are looked up.
        idle();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main);
        // The cast assumes the home screen starts with a CalendarFragment in its R.id.main
        // container.
        calendar = (CalendarFragment) home.getChildFragmentManager().findFragmentById(R.id.main);
        header = ((DrawerBaseBinding) home.getBinding()).header;
    }

    private static void idle() {
        // On the paused looper this moves the clock one second ahead and runs everything due by
        // then, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets the picker's pager finish its smooth scroll: advances the clock, then draws a frame. */
    private static void frame(MonthPickerDialog picker) {
        idle();
        View decor = picker.getDialog().getWindow().getDecorView();
        // Drawing into a window-sized bitmap makes the pager compute its scroll, so a smooth
        // scroll jumps to where the advanced clock puts it.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static String month(int position) {
        // Formatted the way the header shows it, such as "03-2023" for March 2023.
        return AppUtils.formatDate(AppUtils.getMonthCalendar(position).getTimeInMillis(), "MM-yyyy");
    }

    /** A finger dragged up the pager, from 80% to 20% of its height. */
    private void dragUp(View pager) {
        long t = SystemClock.uptimeMillis();
        // x stays at the middle, so the drag is along y only.
        float x = pager.getWidth() / 2f, h = pager.getHeight();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.8f, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 6% each, 20 ms apart: the last one is at 0.8 - 0.6 = 0.2 of the height.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, h * (0.8f - 0.06f * i), 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, h * 0.2f, 0));
        idle();
    }

    @Test
    public void pagingAndTheTodayIconMoveTheHeaderMonth() {
        int today = AppUtils.getMonthPosition(Calendar.getInstance());
        dragUp(calendar.binding.viewPager);
        // One page up is one month forward.
        assertEquals(today + 1, calendar.binding.viewPager.getCurrentItem());
        assertEquals(month(today + 1), header.tvMonth.getText().toString());

        header.todayIcon.performClick();
        idle();
        assertEquals(today, calendar.binding.viewPager.getCurrentItem());
        assertEquals(month(today), header.tvMonth.getText().toString());
    }

    @Test
    public void monthPickerStepsYearsHighlightsTheMonthAndShowsThePickedOne() {
        // One month past today, so the picker must open on the pager's month and not on the
        // current date. In December this is also the next year.
        int shown = AppUtils.getMonthPosition(Calendar.getInstance()) + 1;
        calendar.binding.viewPager.setCurrentItem(shown);
        idle();
        Calendar c = AppUtils.getMonthCalendar(shown);
        int year = c.get(Calendar.YEAR);

        header.headerButton.performClick();
        idle();
        // The header's click stores the picker in home.dialog.
        MonthPickerDialog picker = (MonthPickerDialog) home.dialog;
        assertTrue(picker.getDialog().isShowing());
        assertEquals(String.valueOf(year), picker.yearText.getText().toString());
        for (int m = 0; m < 12; m++) {
            // Exactly one of the twelve cells is highlighted: the shown month's.
            assertEquals("month " + m, m == c.get(Calendar.MONTH), highlighted(page(picker, year), m));
        }

        picker.rightArrow.performClick();
        frame(picker);
        assertEquals(String.valueOf(year + 1), picker.yearText.getText().toString());
        picker.leftArrow.performClick();
        // Two steps back with no frame between them must still end one year before the start.
        picker.leftArrow.performClick();
        frame(picker);
        assertEquals(String.valueOf(year - 1), picker.yearText.getText().toString());

        assertFalse(highlighted(page(picker, year - 1), c.get(Calendar.MONTH)));  // same month, other year
        // Adapter positions count months from 0, as in the loop above, so 2 is March.
        page(picker, year - 1).findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertFalse(picker.isAdded());
        assertEquals("03-" + (year - 1), header.tvMonth.getText().toString());
        // Picking moves the existing calendar's pager rather than replacing the fragment.
        assertSame(calendar, home.getChildFragmentManager().findFragmentById(R.id.main));
        assertEquals(AppUtils.getMonthPosition(new GregorianCalendar(year - 1, Calendar.MARCH, 1)),
                calendar.binding.viewPager.getCurrentItem());
    }

    private static boolean highlighted(RecyclerView months, int month) {
        MonthPickerViewHolder cell = (MonthPickerViewHolder) months.findViewHolderForAdapterPosition(month);
        // Highlighted here means white month text on a ColorDrawable background.
        return cell.monthNumberView.getCurrentTextColor() == Color.WHITE && cell.root.getBackground() instanceof ColorDrawable;
    }

    /** The month grid of the picker's page for that year. */
    private static RecyclerView page(MonthPickerDialog picker, int year) {
        // Only pages that currently exist as fragments are searched, so a year with no page fails
        // with an AssertionError.
        for (Fragment f : picker.getChildFragmentManager().getFragments()) {
            YearlyPickerFragment y = (YearlyPickerFragment) f;
            if (AppUtils.formatDate(y.startMillis, "yyyy").equals(String.valueOf(year))) {
                return y.recyclerView;
            }
        }
        throw new AssertionError("no page for " + year);
    }
}
