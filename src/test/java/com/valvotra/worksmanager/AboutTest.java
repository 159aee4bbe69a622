/*
 * Drives the app from the main screen through the drawer to the About screen, then checks its list
 * rows by adapter position and the store pages that tapping them opens. The holder helper has
 * Drive.row bring a row into view before it looks up that row's view holder. The opened helper
 * takes the next started activity from the Robolectric shadow, checks that it is an ACTION_VIEW,
 * and returns its data URI. The taps are checked one by one in that order.
 */
package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ui.InfoFragment;
import app.ui.holder.CompactItemHolder;
import app.ui.holder.EventItemHolder;
import app.ui.holder.ProfileItemHolder;
import app.ui.holder.StoreItemHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About lists its rows; Rate and each app row open a store page. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void listsItsRowsAndOpensStorePages() {
        MainActivity main = Drive.main();
        DrawerTest.choose(main, DrawerTest.ABOUT);
        // The drawer choice starts InfoActivity, and the test reaches its list through the
        // fragment in R.id.main.
        InfoActivity about = Drive.follow(main, InfoActivity.class);
        RecyclerView list = ((InfoFragment) about.getSupportFragmentManager().findFragmentById(R.id.main)).binding.recyclerView;

        // 20 entries; no native ad fills the slot before the tenth, a banner row goes before the 19th.
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("Version: 5.2-production", ((CompactItemHolder) holder(list, 0)).binding.titleText.getText().toString());
        assertEquals("Rate", ((ProfileItemHolder) holder(list, 1)).binding.titleText.getText().toString());
        assertEquals("Related applications:", ((ProfileItemHolder) holder(list, 2)).binding.titleText.getText().toString());
        assertEquals("Music Visualizer Bar", ((StoreItemHolder) holder(list, 4)).binding.appName.getText().toString());
        // Position 18 is the banner row that the count comment mentions, and its ad container
        // holding one child shows that a view was added there.
        assertTrue(holder(list, 18) instanceof EventItemHolder);
        assertEquals(1, ((EventItemHolder) holder(list, 18)).binding.adContainer.getChildCount());

        // Each opened call consumes one started activity, so every check sees only the intent from
        // the tap just before it.
        Drive.tap(list, 1);
        assertEquals("market://details?id=com.valvotra.worksmanager", opened(about));
        Drive.tap(list, 4);
        assertEquals("market://details?id=com.example.lookscreen", opened(about));
        // The heading row at position 2 starts nothing, and the two earlier intents were already
        // taken, so nothing is left.
        Drive.tap(list, 2);
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    /**
     * Drive.row runs first because findViewHolderForAdapterPosition returns null for a row that is
     * not laid out.
     */
    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        Drive.row(list, position);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * getNextStartedActivity returns null when nothing was started, so getAction then fails the
     * test.
     */
    static String opened(InfoActivity about) {
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
