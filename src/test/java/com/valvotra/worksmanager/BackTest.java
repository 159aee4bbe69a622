/*
 * Drives the back key on MainActivity and on AddContentActivity. On the main screen, the first
 * back closes an open drawer and shows no ExitDialog. The next back shows the dialog: cancel
 * dismisses it and keeps the activity, while OK finishes it. The exitDialog helper finds the
 * dialog by its fragment tag and returns null once it is dismissed.
 */
package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.calendar.ui.CalendarFragment;
import app.calendar.ui.ExitDialog;
import app.databinding.DrawerBaseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Back closes the drawer, then asks to exit; back on a screen slides it out. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {

    @Test
    public void backClosesTheDrawerThenTheExitDialogActs() {
        MainActivity activity = Drive.main();
        DrawerBaseBinding drawer = Drive.drawer(activity);
        Drive.openDrawer(activity);
        activity.onBackPressed();
        Drive.settle(drawer.drawer);
        assertFalse(drawer.drawer.isDrawerOpen(drawer.recyclerView));
        assertNull(exitDialog(activity));

        activity.onBackPressed();
        // Runs pending main-looper work before the dialog is looked up.
        Drive.idle();
        assertTrue(exitDialog(activity).getDialog().isShowing());
        exitDialog(activity).binding.cancelButton.performClick();
        Drive.idle();
        assertNull(exitDialog(activity));
        // Cancel leaves the app running.
        assertFalse(activity.isFinishing());

        // A third back shows the dialog again, and this time OK finishes the activity.
        activity.onBackPressed();
        Drive.idle();
        exitDialog(activity).binding.okButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnAScreenClosesItWithTheSlide() {
        MainActivity main = Drive.main();
        CalendarFragment calendar = (CalendarFragment) DrawerTest.child(main);
        calendar.binding.btnToday.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // The screen is built from the intent MainActivity started, so it gets the same extras.
        AddContentActivity add = Robolectric.buildActivity(AddContentActivity.class, intent).setup().get();
        add.onBackPressed();
        assertTrue(add.isFinishing());
        // Back must set the slide pair: move_left_in_activity to enter and move_right_out_activity
        // to exit.
        assertEquals(R.anim.move_left_in_activity, shadowOf(add).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.move_right_out_activity, shadowOf(add).getPendingTransitionExitAnimationResourceId());
    }

    static ExitDialog exitDialog(MainActivity activity) {
        return (ExitDialog) activity.getSupportFragmentManager().findFragmentByTag("ExitDialog");
    }
}
