/*
 * Seeds three events for today, starts MainActivity and checks the home screen. The calendar child
 * fragment must sit on the current month's pager position, and the header must show the month and
 * the event count. Exactly one of the 42 grid cells must be marked as today, with two event
 * previews and a +1 overflow. The test then draws the window decor into an ARGB bitmap and writes
 * it to target/start.png. Finally it prints the text of every visible TextView, which collectTexts
 * gathers by walking the view tree depth first.
 */
package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.DayAdapter;
import app.calendar.ui.CalendarFragment;
import app.databinding.DrawerBaseBinding;
import app.event.model.Event;
import app.event.ui.HomeFragment;
import app.util2.AppUtils;
import app.util2.EventDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The app starts on the calendar with today marked and its events loaded. Also the README's
 * start command: saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsOnTheCurrentMonth() throws Exception {
        // Three events today, at 00:00, 12:00 and 23:59; MonthFragment loads them inline.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Calendar today = Calendar.getInstance();
        // minute / 60 and minute % 60 split each value into an hour and a minute. For example,
        // 1439 gives 23 and 59.
        for (int minute : new int[] {0, 720, 1439}) {
            Event event = new Event();
            event.location = "event";
            event.color = Color.RED;
            event.createdAt = new GregorianCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH), minute / 60, minute % 60).getTimeInMillis();
            // The events are written to the database before the activity exists, so the first load
            // already sees them.
            new EventDatabase(RuntimeEnvironment.getApplication()).addEvent(event);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted load results so the grid and the header are filled before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(home instanceof HomeFragment);
        Fragment child = home.getChildFragmentManager().findFragmentById(R.id.main);
        assertTrue(child instanceof CalendarFragment);
        CalendarFragment calendar = (CalendarFragment) child;
        // getMonthPosition maps today's date to the pager index the calendar should open on.
        assertEquals(AppUtils.getMonthPosition(Calendar.getInstance()), calendar.binding.viewPager.getCurrentItem());
        DrawerBaseBinding binding = (DrawerBaseBinding) ((HomeFragment) home).getBinding();
        assertEquals(AppUtils.formatDate(System.currentTimeMillis(), "MM-yyyy"), binding.header.tvMonth.getText().toString());
        RecyclerView grid = calendar.pagerAdapter.getCachedFragment(calendar.binding.viewPager.getCurrentItem())
                .getView().findViewById(R.id.recyclerView);
        // 42 cells make six rows of seven days, covering the month plus days spilling over from
        // the months on either side.
        assertEquals(42, grid.getAdapter().getItemCount());
        // The count (3) covers all three seeded events.
        assertEquals("(3)", binding.header.tvPay.getText().toString());
        // Only today's cell has the round mark and white date; it previews two events and "+1".
        String day = AppUtils.formatDate(today.getTimeInMillis(), "yyyyMMdd");
        int marked = 0;
        for (int i = 0; i < 42; i++) {
            DayAdapter.DayViewHolder cell = (DayAdapter.DayViewHolder) grid.findViewHolderForAdapterPosition(i);
            // Comparing yyyyMMdd strings matches a cell to today whatever its time of day.
            boolean isToday = AppUtils.formatDate(cell.adapter.days.get(i).timestamp, "yyyyMMdd").equals(day);
            assertEquals(isToday, cell.dateView.getCurrentTextColor() == Color.WHITE);
            assertEquals(isToday, cell.dateView.getBackground() instanceof BitmapDrawable);
            assertEquals(isToday ? 2 : 0, cell.contentLayout.getChildCount());
            if (isToday) {
                marked++;
                assertEquals("+1", cell.countView.getText().toString());
            }
        }
        // Exactly one cell may count as today, so a repeated or missing mark fails.
        assertEquals(1, marked);
        // The day of month is drawn in white over the (blue) calendar icon.
        Bitmap icon = ((BitmapDrawable) binding.header.todayIcon.getDrawable()).getBitmap();
        // getPixels fills one int per pixel, row by row, using the width as the stride.
        int[] pixels = new int[icon.getWidth() * icon.getHeight()];
        icon.getPixels(pixels, 0, icon.getWidth(), 0, 0, icon.getWidth(), icon.getHeight());
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p == Color.WHITE));

        // NATIVE graphics mode makes this drawing produce real pixels at the decor's laid-out
        // size.
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // try-with-resources closes the stream. The write fails if the target folder is missing.
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("Screen texts:" + texts);
    }

    /**
     * A view that is not VISIBLE, or has no on-screen rect, is skipped together with all its
     * children, so hidden subtrees add nothing. Non-empty texts are appended as [text] in
     * traversal order.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
