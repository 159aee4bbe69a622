/*
 * Screen that collects new events in a list and saves them to the database. onCreate reads the
 * TYPE and TIME_MILISECOND extras, picks the day to start from, seeds an EventAdapter with one
 * blank Event for that day, and shows either a native ad list or a banner. The save menu action
 * checks that every Event in the adapter has a non-empty location, writes each one through
 * EventDatabase, schedules an alarm for those with priority 1, and finishes with result code 2. If
 * any location is empty it only shows a toast.
 */
package com.valvotra.worksmanager;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AddContentCallback;
import app.SlideBackActivity;
import app.calendar.adapter.EventAdapter;
import app.event.model.Event;
import app.calendar.ui.EventDetailsAdapter;
import app.util2.AppUtils;
import app.util2.EventDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddContentActivity extends SlideBackActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    private final String TAG = getClass().getSimpleName();
    public Context context;
    public Event content;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public EventAdapter adapter;
    public Calendar calendar;
    /**
     * Stays 0 unless the caller sends a TYPE extra; any non-zero value makes onCreate read an
     * existing Event from CONTENT_DTO.
     */
    public int type = DEFAULT_VALUE;
    /**
     * Start instant taken from TIME_MILISECOND; without that extra it stays 0, which puts the
     * calendar on the epoch day unless a passed Event overrides it.
     */
    public long timeMillis = DEFAULT_VALUE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_add_content_layout);
        context = this;
        calendar = Calendar.getInstance();
        Intent intent = getIntent();
        type = intent.getIntExtra("TYPE", DEFAULT_VALUE);
        timeMillis = intent.getLongExtra("TIME_MILISECOND", DEFAULT_VALUE);
        calendar.setTimeInMillis(timeMillis);

        if (type != 0) {
            content = (Event) intent.getSerializableExtra("CONTENT_DTO");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.add_event));
        }
        int colorPrimary = getResources().getColor(R.color.color_1);
        // A passed Event's createdAt takes precedence over TIME_MILISECOND as the day the seed row
        // starts on.
        if (content != null) {
            calendar.setTimeInMillis(content.createdAt);
        }

        // init ui
        recyclerView = findViewById(R.id.recyclerView);
        ArrayList<Event> data = new ArrayList<>();
        Event item = new Event();

        // Only year, month and day come from calendar; mCalend keeps the current hour, minute and
        // second, so the seed Event gets the chosen day at the clock time the screen opened.
        Calendar mCalend = Calendar.getInstance();
        mCalend.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        mCalend.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        mCalend.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        item.createdAt = mCalend.getTimeInMillis();
        item.color = getResources().getColor(R.color.color_1);
        item.startMinute = 0;
        data.add(item);
        // The adapter owns the list that the save action later reads back through adapter.items,
        // so every row the user adds or edits ends up there.
        adapter = new EventAdapter(context, data, recyclerView, this);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        try {
            recyclerView.setNestedScrollingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RecyclerView nativeAds = findViewById(R.id.ads);
        EventDetailsAdapter nativeAddAdapter = new EventDetailsAdapter(
                getApplicationContext(),
                new ArrayList<>(),
                AddContentCallback.INSTANCE
        );
        nativeAds.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        nativeAds.setAdapter(nativeAddAdapter);
        // The native ad row is used only when the application is MyApp and it has a loaded ad; in
        // every other case a banner view goes into the banner layout instead.
        if (getApplicationContext() instanceof MyApp && ((MyApp) getApplicationContext()).getAdData() != null) {
            nativeAddAdapter.addEvent(AppUtils.createNativeAdContent(((MyApp) getApplicationContext()).getAdData()));
        } else {
            LinearLayout ads = findViewById(R.id.banner);
            View adView = AppUtils.createAdView(getApplicationContext());
            ads.addView(adView);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
                break;
            case R.id.action_save:
                // Rows are validated and saved in adapter order; an empty list passes validation,
                // saves nothing and still reports success.
                List<Event> dtos = adapter.items;
                Calendar date = AppUtils.minDate;
                boolean valid = true;
                // validate full content
                for (Event dto : dtos) {
                    // One row with an empty location blocks the whole save, so no row is written
                    // unless all of them pass.
                    if (dto.location.length() == 0) {
                        valid = false;
                        break;
                    }
                }
                if (valid) {
                    EventDatabase dbHandler = new EventDatabase(this);
                    for (Event event : dtos) {
                        dbHandler.addEvent(event);
                        // For alarm events the largest id in ContentTable, read right after
                        // addEvent, is taken as this event's row id and stored in sequence before
                        // the alarm is scheduled; if the query finds no row, sequence becomes 0.
                        if (event.priority == 1) {
                            SQLiteDatabase db = dbHandler.getWritableDatabase();
                            Cursor cursor = db.rawQuery("SELECT id FROM ContentTable ORDER BY id DESC LIMIT 1", null);
                            int currentId = 0;
                            if (cursor != null && cursor.moveToFirst()) {
                                currentId = cursor.getInt(0);
                            }
                            cursor.close();
                            event.sequence = currentId;
                            AppUtils.scheduleAlarm(context, event);
                        }
                    }
                    // report success to the caller
                    setResult(2, new Intent());
                    finish();
                    overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
                    AppUtils.showToast(this, getResources().getString(R.string.add_success));
                } else {
                    AppUtils.showToast(context, getResources().getString(R.string.save_must_input_full));
                }
                break;
        }

        // Returns false for every item, including the ones handled above.
        return false;
    }
}
