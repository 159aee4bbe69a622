package app.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.DayAdapter;
import app.databinding.DrawerBaseBinding;
import app.event.model.Event;
import app.event.ui.HomeFragment;
import app.util2.AppUtils;
import app.util2.EventDatabase;

import com.valvotra.worksmanager.MainActivity;
import com.valvotra.worksmanager.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * December 2024 (its 1st a Sunday, its last day a lunar month's first day) and its neighbours:
 * the 42-cell grid, its colours and lunar days, and which events each page loads and counts.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthFragmentTest {

    private HomeFragment home;
    private CalendarFragment calendar;
    private int december;

    @Before
    public void inlineAsyncTasks() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Starts the app and shows December 2024, as the month picker would. */
    private void showDecember() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main);
        calendar = (CalendarFragment) home.getChildFragmentManager().findFragmentById(R.id.main);
        december = AppUtils.getMonthPosition(new GregorianCalendar(2024, 11, 1));
        HomeFragment.selectPage(home, december);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private DayAdapter.DayViewHolder cell(int page, int i) {
        View view = calendar.pagerAdapter.getCachedFragment(page).getView();
        return (DayAdapter.DayViewHolder) ((RecyclerView) view.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(i);
    }

    private int color(int res) {
        return home.requireContext().getColor(res);
    }

    private static void add(int year, int month, int day, int hour, int minute, int color) {
        Event event = new Event();
        event.location = "event";
        event.createdAt = new GregorianCalendar(year, month, day, hour, minute).getTimeInMillis();
        event.color = color;
        new EventDatabase(RuntimeEnvironment.getApplication()).addEvent(event);
    }

    @Test
    public void gridDatesColoursAndLunarDays() {
        showDecember();
        // A month starting on Sunday backs up a full week: Nov 24 .. Jan 4.
        String[] dates = {"24", "30", "01", "07", "08", "30", "31", "01", "04"};
        int[] cells = {0, 6, 7, 13, 14, 36, 37, 38, 41};
        for (int i = 0; i < cells.length; i++) {
            assertEquals(dates[i], cell(december, cells[i]).dateView.getText().toString());
        }
        DayAdapter.DayViewHolder nov30 = cell(december, 6), jan1 = cell(december, 38);
        for (DayAdapter.DayViewHolder other : new DayAdapter.DayViewHolder[] {nov30, jan1}) {
            assertEquals(color(R.color.colorGray), other.dateView.getCurrentTextColor());
            assertEquals(color(R.color.colorGray), other.lunarView.getCurrentTextColor());
            assertEquals(color(R.color.colorOtherMonth), ((ColorDrawable) other.backgroundLayout.getBackground()).getColor());
        }
        assertEquals(color(R.color.colorPrimary), cell(december, 13).dateView.getCurrentTextColor()); // Saturday 7
        assertEquals(color(R.color.colorRed), cell(december, 14).dateView.getCurrentTextColor());     // Sunday 8
        assertEquals(color(R.color.colorBlack), cell(december, 15).dateView.getCurrentTextColor());   // Monday 9

        // Lunar days (UTC+7): Dec 1 opens month 11, Dec 31 month 12; the first day is "d/ m" in red.
        assertEquals("1/ 11", cell(december, 7).lunarView.getText().toString());
        assertEquals(color(R.color.colorRed), cell(december, 7).lunarView.getCurrentTextColor());
        assertEquals("2", cell(december, 8).lunarView.getText().toString());
        assertEquals(color(R.color.colorPrimary), cell(december, 8).lunarView.getCurrentTextColor());
        assertEquals("30", cell(december, 36).lunarView.getText().toString());
        assertEquals("1/ 12", cell(december, 37).lunarView.getText().toString());
        assertEquals(color(R.color.colorRed), cell(december, 37).lunarView.getCurrentTextColor());
    }

    @Test
    public void aReloadChangesTheShownDaysOnlyWhenItEnds() {
        showDecember();
        List<Runnable> running = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(running::add);
        add(2024, 11, 16, 10, 0, 5);
        calendar.refreshCurrentMonth();
        running.forEach(Runnable::run);
        // The query ran off the main thread; the cells the grid shows are not touched until it ends.
        assertEquals(0, cell(december, 22).adapter.days.get(22).events.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cell(december, 22).adapter.days.get(22).events.size());
        assertEquals(1, cell(december, 22).contentLayout.getChildCount());
    }

    @Test
    public void eachPageLoadsAndCountsOnlyItsOwnMonthsEvents() {
        add(2024, 10, 30, 23, 59, 1);    // Nov 30, a leading cell of December
        add(2024, 11, 1, 0, 0, 2);
        add(2024, 11, 16, 10, 0, 5);
        add(2024, 11, 16, 8, 0, 3);
        add(2024, 11, 16, 9, 0, 4);
        add(2024, 11, 31, 23, 59, 6);
        add(2025, 0, 1, 0, 0, 7);        // Jan 1, a trailing cell of December
        showDecember();

        assertEquals("12-2024", ((DrawerBaseBinding) home.getBinding()).header.tvMonth.getText().toString());
        assertEquals("(5)", ((DrawerBaseBinding) home.getBinding()).header.tvPay.getText().toString());
        // December: the 1st at 00:00 and the 31st at 23:59 are its own; neighbours' days stay empty.
        int[] cells = {6, 7, 22, 37, 38};
        int[] counts = {0, 1, 3, 1, 0};
        for (int i = 0; i < cells.length; i++) {
            assertEquals("cell " + cells[i], counts[i], cell(december, cells[i]).adapter.days.get(cells[i]).events.size());
        }
        // Three events on the 16th: the two earliest are previewed, then "+1".
        DayAdapter.DayViewHolder dec16 = cell(december, 22);
        assertEquals(3, dec16.adapter.days.get(22).events.get(0).color);
        assertEquals(4, dec16.adapter.days.get(22).events.get(1).color);
        assertEquals(2, dec16.contentLayout.getChildCount());
        assertEquals("+1", dec16.countView.getText().toString());
        assertEquals(View.VISIBLE, dec16.countView.getVisibility());
        assertEquals(1, cell(december, 7).contentLayout.getChildCount());
        assertEquals(View.GONE, cell(december, 7).countView.getVisibility());
        assertEquals(0, cell(december, 38).contentLayout.getChildCount());

        // November holds Nov 30 (cell 34) but not Dec 1 (35); January holds Jan 1 (3) but not Dec 31 (2).
        assertEquals(1, cell(december - 1, 34).contentLayout.getChildCount());
        assertEquals(0, cell(december - 1, 35).contentLayout.getChildCount());
        assertEquals(0, cell(december + 1, 2).contentLayout.getChildCount());
        assertEquals(1, cell(december + 1, 3).contentLayout.getChildCount());
    }
}
