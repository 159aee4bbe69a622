/*
 * Drives the main screen's drawer with user-like taps and checks, after each choice, which row is
 * activated, what the toolbar title and header show, and where the app went. All choices run in
 * one activity and in a fixed order, so each check depends on the state the previous choice left.
 */
package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.calendar.ui.CalendarFragment;
import app.databinding.DrawerBaseBinding;
import app.databinding.MenuViewHolderBinding;
import app.store.StoreFragment;
import app.ui.holder.SelectableItemHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's rows, each marking itself, closing the drawer and going where it says. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Adapter positions of the rows this test taps, out of the 10 items the drawer adapter
     * reports.
     */
    static final int HOME = 2, TAGS = 4, SUPPORT = 6, ABOUT = 8;

    @Test
    public void eachRowGoesWhereItSays() {
        MainActivity activity = Drive.main();
        DrawerBaseBinding drawer = Drive.drawer(activity);
        assertEquals(10, drawer.recyclerView.getAdapter().getItemCount());
        assertEquals("Home", title(drawer, HOME).title.getText().toString());
        // Home is activated before any tap, so the drawer marks its default destination at launch.
        assertTrue(title(drawer, HOME).container.isActivated());

        choose(activity, SUPPORT);
        assertTrue(child(activity) instanceof StoreFragment);
        assertEquals(View.VISIBLE, drawer.title.getVisibility());
        assertEquals("Support", drawer.title.getText().toString());
        // A destination other than Home shows a plain toolbar title and hides the header item;
        // choosing Home below reverses both.
        assertEquals(View.GONE, drawer.header.item.getVisibility());
        assertTrue(title(drawer, SUPPORT).container.isActivated());
        assertFalse(title(drawer, HOME).container.isActivated());

        choose(activity, HOME);
        assertTrue(child(activity) instanceof CalendarFragment);
        assertEquals(View.GONE, drawer.title.getVisibility());
        assertEquals(View.VISIBLE, drawer.header.item.getVisibility());

        choose(activity, TAGS);
        // Tags and About start their own activities instead of swapping the child fragment, so
        // follow checks the started intent's class and builds that activity.
        Drive.follow(activity, TagActivity.class);
        choose(activity, ABOUT);
        Drive.follow(activity, InfoActivity.class);
        assertTrue(title(drawer, ABOUT).container.isActivated());
    }

    /** Opens the drawer, taps the row, and checks the drawer closed. */
    static void choose(MainActivity activity, int row) {
        Drive.openDrawer(activity);
        DrawerBaseBinding drawer = Drive.drawer(activity);
        Drive.tap(drawer.recyclerView, row);
        Drive.settle(drawer.drawer);
        assertFalse(drawer.drawer.isDrawerOpen(drawer.recyclerView));
    }

    static Fragment child(MainActivity activity) {
        // The destination sits in the home fragment's child manager under R.id.main, the same id
        // the home fragment itself has in the activity's manager.
        return Drive.home(activity).getChildFragmentManager().findFragmentById(R.id.main);
    }

    static MenuViewHolderBinding title(DrawerBaseBinding drawer, int row) {
        // Scrolls the row into view first, because findViewHolderForAdapterPosition gives null for
        // a position with no laid-out holder.
        Drive.row(drawer.recyclerView, row);
        return ((SelectableItemHolder) drawer.recyclerView.findViewHolderForAdapterPosition(row)).binding;
    }
}
