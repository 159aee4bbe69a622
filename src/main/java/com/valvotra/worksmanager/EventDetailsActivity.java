/*
 * Shows one Event passed in the CONTENT_DTO extra and offers edit, delete and share from its menu.
 * onCreate fills the text views and colour swatch, adds ads, and shows an interstitial when the
 * app holds a manager for one. Edit starts UpdateContentActivity with request code 1, and
 * onActivityResult turns its result code 2 into a result 2 for this screen's own caller before
 * closing. contentMissing, set when no Event arrived, blocks all three menu actions.
 */
package com.valvotra.worksmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.EventDetailsCallback;
import app.EventDetailsHolder;
import app.SlideBackActivity;
import app.ads.InterstitialManager;
import app.event.model.Event;
import app.calendar.ui.EventDetailsAdapter;
import app.util2.AppUtils;
import app.util2.DialogCancelListener;
import app.util2.EventDeleteListener;

import java.util.ArrayList;

public class EventDetailsActivity extends SlideBackActivity {
    public static final int DEFAULT_VALUE = 0;
    public String TAG = getClass().getSimpleName();
    /**
     * Set by onCreate only when CONTENT_DTO is absent; the edit, delete and share actions all
     * check it before touching content.
     */
    public boolean contentMissing = false;
    public Context context;
    public TextView tvContent, tvDate, tvAlarm, tvColor, dot;
    public Event content;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 1 is the one the edit action uses to start UpdateContentActivity.
            case 1:
                Log.d(TAG, "REQUEST_CODE");
                // Result code 2 means the edit was saved; this screen passes the same code up to
                // its own caller and closes, since the Event it shows is out of date. Other result
                // codes leave it open.
                if (resultCode == 2) {
                    Log.d(TAG, "update SUCCESS");
                    setResult(2, new Intent());
                    finish();
                    overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
                    if (getApplicationContext() instanceof MyApp) {
                        InterstitialManager manager = ((MyApp) getApplicationContext()).interstitialAdManager;
                        if (manager != null) {
                            manager.showAd(this);
                        }
                    }
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_content_layout);
        context = this;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.details));
        }

        // get data
        Intent intent = getIntent();
        content = (Event) intent.getSerializableExtra("CONTENT_DTO");
        // A placeholder Event keeps the view-filling code below from dereferencing null; the flag
        // then keeps the menu actions from using that placeholder.
        if (content == null) {
            contentMissing = true;
            content = new Event();
            AppUtils.showToast(context, getResources().getString(R.string.can_not_get_details_event));
            Log.d(TAG, "contentDto null");
        } else {
            Log.d(TAG, "contentDto != null");
        }

        // init ui
        tvColor = findViewById(R.id.tvColor);
        tvContent = findViewById(R.id.tvContent);
        tvDate = findViewById(R.id.tvDate);
        tvAlarm = findViewById(R.id.tvAlarm);
        dot = findViewById(R.id.dot);

        // Only priority 1 counts as an alarm; every other value reads as OFF.
        tvAlarm.setText(content.priority == 1 ? "Alarm: ON" : "Alarm: OFF");
        tvContent.setText(content.location);
        tvDate.setText(AppUtils.formatDate(content.createdAt, "yyyy-MM-dd, EEEEEEE hh:mm aa"));

        if (content != null) {
            tvColor.setBackgroundColor(content.color);
            dot.setBackground(AppUtils.createBorderedDrawable(content.color,
                    content.color, AppUtils.getDimensionPixels(context, R.dimen.dot_tag_size)));
        }

        // The native ad list is filled only when MyApp has a loaded ad, while the banner below is
        // added in every case, so both can appear together.
        if (getApplicationContext() instanceof MyApp && ((MyApp) getApplicationContext()).getAdData() != null) {
            EventDetailsAdapter nativeAddAdapter = new EventDetailsAdapter(
                    this,
                    new ArrayList<>(),
                    EventDetailsCallback.INSTANCE
            );
            RecyclerView nativeAds = findViewById(R.id.native_ads);
            nativeAds.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            nativeAds.setAdapter(nativeAddAdapter);
            nativeAddAdapter.addEvent(AppUtils.createNativeAdContent(((MyApp) getApplicationContext()).getAdData()));
        }

        LinearLayout ads = findViewById(R.id.ads);
        View adView = AppUtils.createAdView(getApplicationContext());
        ads.addView(adView);

        // An interstitial is requested on every onCreate when the manager exists, separately from
        // the one shown after a successful edit.
        if (getApplicationContext() instanceof MyApp) {
            InterstitialManager manager = ((MyApp) getApplicationContext()).interstitialAdManager;
            if (manager != null) {
                manager.showAd(this);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
                break;
            case R.id.menu_edit:
                if (contentMissing) {
                    AppUtils.showToast(context, getResources().getString(R.string.can_not_handle));
                } else {
                    Intent intent = new Intent(context, UpdateContentActivity.class);
                    intent.putExtra("TYPE", 1);
                    intent.putExtra("CONTENT_DTO", content);
                    // The result comes back through onActivityResult under request code 1.
                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
                }
                break;
            case R.id.menu_delete:
                if (contentMissing) {
                    AppUtils.showToast(context, getResources().getString(R.string.can_not_handle));
                } else {
                    String message = getResources().getString(R.string.are_you_sure);
                    // The same EventDetailsHolder is passed to both the confirm and the cancel
                    // listener, so both dialog buttons report back through that one object.
                    EventDetailsHolder deleteHandler = new EventDetailsHolder(this);
                    String confirm = context.getResources().getString(R.string.confirm);
                    String cancel = context.getResources().getString(R.string.cancel);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle(context.getResources().getString(R.string.app_name));
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setPositiveButton(confirm, new EventDeleteListener(deleteHandler));
                    alertDialogBuilder.setNegativeButton(cancel, new DialogCancelListener(deleteHandler));
                    alertDialogBuilder.create().show();
                }
                break;
            case R.id.menu_share:
                if (contentMissing) {
                    AppUtils.showToast(context, getResources().getString(R.string.can_not_handle));
                } else {
                    // Shared text is the event's location, a newline, then its date without the
                    // time of day.
                    String contentShare = content.location + "\n" +
                            AppUtils.formatDate(content.createdAt, "yyyy-MM-dd-EEEEEEE");
                    AppUtils.shareText(context, contentShare);
                }
                break;
        }
        // Returns false for every item, including the ones handled above.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail, menu);
        return true;
    }
}
