package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawerBaseBinding;
import app.event.ui.HomeFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedLooper;

/** Drives the app as a user would: start, open the drawer, tap rows, follow started screens. */
final class Drive {
    private Drive() {
    }

    static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until cond holds, waiting (20 s at most) for answers from other threads. */
    static void until(BooleanSupplier cond) {
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (!cond.getAsBoolean() && System.nanoTime() < deadline) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);
            idle();
        }
        assertTrue(cond.getAsBoolean());
    }

    static HomeFragment home(MainActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main);
    }

    static DrawerBaseBinding drawer(MainActivity activity) {
        return (DrawerBaseBinding) home(activity).getBinding();
    }

    /** Opens the drawer through the toolbar's navigation button, as a user does. */
    static void openDrawer(MainActivity activity) {
        DrawerBaseBinding binding = drawer(activity);
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            if (binding.toolbar.getChildAt(i) instanceof ImageButton) {
                binding.toolbar.getChildAt(i).performClick();
            }
        }
        settle(binding.drawer);
        assertTrue(binding.drawer.isDrawerOpen(binding.recyclerView));
    }

    /** Runs the main looper 1 s ahead in frames, drawing the window each frame, so its animations end. */
    static void settle(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view.getRootView().draw(canvas);
        }
    }

    /** Taps the row at position of a RecyclerView, on its first view that listens for clicks. */
    static void tap(RecyclerView list, int position) {
        assertTrue(clickIn(row(list, position)));
        idle();
    }

    private static boolean clickIn(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickIn(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    static View row(RecyclerView list, int position) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the screen the activity started last, built from its intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return next;
    }
}
