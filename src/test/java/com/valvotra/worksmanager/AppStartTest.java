package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.CalendarFragment;
import app.databinding.DrawerBaseBinding;
import app.event.ui.HomeFragment;
import app.util2.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: the app starts on the calendar. Also the README's start command: saves target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsOnTheCurrentMonth() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(home instanceof HomeFragment);
        Fragment child = home.getChildFragmentManager().findFragmentById(R.id.main);
        assertTrue(child instanceof CalendarFragment);
        CalendarFragment calendar = (CalendarFragment) child;
        assertEquals(AppUtils.getMonthPosition(Calendar.getInstance()), calendar.binding.viewPager.getCurrentItem());
        DrawerBaseBinding binding = (DrawerBaseBinding) ((HomeFragment) home).getBinding();
        assertEquals(AppUtils.formatDate(System.currentTimeMillis(), "MM-yyyy"), binding.header.tvMonth.getText().toString());
        RecyclerView grid = calendar.pagerAdapter.getCachedFragment(calendar.binding.viewPager.getCurrentItem())
                .getView().findViewById(R.id.recyclerView);
        assertEquals(42, grid.getAdapter().getItemCount());

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("Screen texts:" + texts);
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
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
