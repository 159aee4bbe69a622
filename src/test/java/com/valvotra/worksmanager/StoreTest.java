/*
 * Opens the Support screen through the drawer and drives the billing client: the list gets one row
 * per SKU id, a plain purchase attempt ends cancelled with no toast, and a purchase queued with
 * deliverNextPurchase is consumed and thanked. Billing answers arrive off the main thread, so
 * outcomes are awaited with Drive.until on log lines tagged StoreFragment instead of being
 * asserted at once.
 */
package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DonateItemBinding;
import app.store.SkuDetailsAdapter;
import app.store.StoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The Support screen lists the donation items; buying goes through the billing flow. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Test
    public void listsTheItemsAndAPurchaseAttemptEndsUnpaid() {
        StoreFragment store = open();
        DonateItemBinding first = item(store.binding.recyclerView, 0);
        assertEquals("Donate coffee", first.title.getText().toString());
        assertEquals("$0.99", first.price.getText().toString());
        assertEquals("Donate dinner", item(store.binding.recyclerView, 3).title.getText().toString());

        Drive.tap(store.binding.recyclerView, 0);
        // With no purchase queued the flow ends as cancelled, and the screen shows no toast for
        // it.
        Drive.until(() -> logged("BillingResponseCode.USER_CANCELED"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeliveredPurchaseIsConsumedAndThanked() {
        StoreFragment store = open();
        // Queues a purchase for the next billing flow, which the tap on row 2 starts.
        com.android.billingclient.api.BillingClientImpl.deliverNextPurchase("donate_lunch");
        Drive.tap(store.binding.recyclerView, 2);
        // Matches only the start of the line, since the consumed token ends with a part the test
        // does not fix.
        Drive.until(() -> logged("onConsumeResponse: consumed stand-in-token-"));
        assertEquals("Thank you for your support!", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the app, opens Support from the drawer and waits for the billing client's items. */
    static StoreFragment open() {
        MainActivity main = Drive.main();
        DrawerTest.choose(main, DrawerTest.SUPPORT);
        StoreFragment store = (StoreFragment) DrawerTest.child(main);
        // The wait ends when an adapter is set, which the test takes as the items having arrived.
        Drive.until(() -> store.binding.recyclerView.getAdapter() != null);
        assertEquals(StoreFragment.SKU_IDS.size(), store.binding.recyclerView.getAdapter().getItemCount());
        return store;
    }

    static DonateItemBinding item(RecyclerView list, int position) {
        Drive.row(list, position);
        // donateItem is the included layout holding the row's title and price.
        return ((SkuDetailsAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position)).binding.donateItem;
    }

    static boolean logged(String start) {
        // Every log line of the tag is searched, so a matching line from any earlier point in the
        // test counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StoreFragment")) {
            if (item.msg.startsWith(start)) {
                return true;
            }
        }
        return false;
    }
}
