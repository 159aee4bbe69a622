/*
 * Checks the ad paths when nothing fills in the test environment. Screens fall back to a banner,
 * while AppUtils.createAdView and InterstitialManager.showAd hold back until 50 seconds have
 * passed. The code reads the wall clock, so the tests move MyApp.lastForegroundTime and
 * InterstitialManager.loadTime back instead of waiting. The load helper hands a FakeAd to
 * InterstitialLoadCallback.onAdLoaded, and FakeAd keeps the content callback and counts calls to
 * show.
 */
package com.valvotra.worksmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialLoadCallback;
import app.ads.InterstitialManager;
import app.calendar.ui.CalendarFragment;
import app.util2.AppUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** No ad fills, so screens fall back; banners and interstitials keep 50 s apart. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void aScreenWithNoNativeAdFallsBackToABanner() {
        MainActivity main = Drive.main();
        MyApp app = (MyApp) main.getApplication();
        // Nothing has loaded yet: there is no native ad data, no interstitial and no app-open ad.
        assertNull(app.getAdData());
        assertNull(app.interstitialAdManager.ad);
        assertNull(app.appOpenManager.appOpenAd);
        // The main screen still gets a banner whose ad unit id is set.
        assertNotNull(((AdView) main.binding.adContainer.getChildAt(0)).getAdUnitId());

        app.lastForegroundTime -= 50000; // the last banner was asked for 50 s ago
        AddContentActivity add = openAddContent(main);
        // The native ad list is empty, so the banner container holds the fallback AdView.
        assertEquals(0, ((RecyclerView) add.findViewById(R.id.ads)).getAdapter().getItemCount());
        AdView banner = (AdView) ((ViewGroup) add.findViewById(R.id.banner)).getChildAt(0);
        assertNotNull(banner.getAdUnitId());
    }

    @Test
    public void bannersAndInterstitialsKeep50SecondsApart() {
        MainActivity main = Drive.main();
        MyApp app = (MyApp) main.getApplication();
        // The app reads the wall clock: the test moves the app's last-ad times back instead.
        assertNull(AppUtils.createAdView(main).getAdUnitId());
        app.lastForegroundTime = System.currentTimeMillis() - 45000;
        // 45 s is under the 50 s gap, so the view still has no id.
        assertNull(AppUtils.createAdView(main).getAdUnitId());
        app.lastForegroundTime = System.currentTimeMillis() - 50000;
        // At 50 s a banner gets an id. The very next call gets none again, which shows that making
        // a banner restarts the gap.
        assertNotNull(AppUtils.createAdView(main).getAdUnitId());
        assertNull(AppUtils.createAdView(main).getAdUnitId());

        InterstitialManager manager = app.interstitialAdManager;
        FakeAd ad = load(manager, app);
        // The first interstitial shows at once.
        manager.showAd(main);
        assertEquals(1, ad.shown);
        ad.callback.onAdDismissedFullScreenContent(); // dismissed: the 50 s count starts
        Drive.idle();
        // A fresh ad loaded right after the dismissal is held back, so this show does nothing.
        ad = load(manager, app);
        manager.showAd(main);
        // Only 45 s have passed since loadTime, so shown stays at 0.
        manager.loadTime = System.currentTimeMillis() - 45000;
        manager.showAd(main);
        assertEquals(0, ad.shown);
        // At 50 s the show goes through once.
        manager.loadTime = System.currentTimeMillis() - 50000;
        manager.showAd(main);
        assertEquals(1, ad.shown);
    }

    /**
     * The today button starts AddContentActivity for a result, and the screen is built from that
     * same intent.
     */
    static AddContentActivity openAddContent(MainActivity main) {
        ((CalendarFragment) DrawerTest.child(main)).binding.btnToday.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddContentActivity.class, intent).setup().get();
    }

    /** An interstitial as the ads SDK would hand one over when it fills. */
    static FakeAd load(InterstitialManager manager, MyApp app) {
        FakeAd ad = new FakeAd();
        new InterstitialLoadCallback(manager, app).onAdLoaded(ad);
        return ad;
    }

    /**
     * callback keeps what the manager sets, so the test can dismiss the ad by hand. shown counts
     * calls to show.
     */
    static final class FakeAd extends InterstitialAd {
        FullScreenContentCallback callback;
        int shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shown++;
        }
    }
}
