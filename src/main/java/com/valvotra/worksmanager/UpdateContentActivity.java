/*
 * Loads the event from the intent, copies its time, colour index and colour value into fields, and
 * fills the text, date, time, colour swatch and alarm switch. The pickers change only calendar and
 * the colour fields; the event itself is untouched until save. Save copies the edited values back
 * into the same Event, updates its row by sequence, resets its alarm and finishes with result 2.
 * The home button finishes without saving or setting a result. An ad slot is filled below the
 * form.
 */
package com.valvotra.worksmanager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

import app.SlideBackActivity;
import app.UpdateContentCallback;
import app.UpdateDateListener;
import app.UpdateTimeListener;
import app.calendar.ui.EventDetailsAdapter;
import app.event.model.Event;
import app.picker.callback.RangeListener;
import app.util2.AppUtils;
import app.util2.EventDatabase;

/**
 * Edits one stored event, passed as CONTENT_DTO with a nonzero TYPE. Text, date, time, colour and
 * alarm are edited on screen; save writes them to the event's row, schedules or cancels its alarm
 * and returns result 2.
 */
public class UpdateContentActivity extends SlideBackActivity {
    /**
     * TYPE 0 means no event was passed; any other value makes onCreate read CONTENT_DTO.
     */
    public static final int TYPE_DEFAULT = 0;
    public String className = getClass().getSimpleName();
    public int type = TYPE_DEFAULT;
    /**
     * Non-null for the rest of the screen's life once onCreate gets past its null check; the menu
     * handlers rely on that.
     */
    public Event content;
    /** Date and time being edited; the date and time listeners write into it. */
    public Calendar calendar;
    public EditText contentView;
    public TextView dateView;
    public TextView timeView;
    public FrameLayout colorView;
    public SwitchCompat switchView;
    /** Colour being edited: its index in array_color and its value, stored on save. */
    public int colorIndex;
    public int colorValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_content_layout);
        Intent intent = getIntent();
        type = intent.getIntExtra("TYPE", TYPE_DEFAULT);
        if (type != TYPE_DEFAULT) {
            content = (Event) intent.getSerializableExtra("CONTENT_DTO");
        }
        // Also reached when TYPE is 0, since content is then never read from the intent.
        if (content == null) {
            // Nothing to edit: say so and close.
            Log.d(className, "contentDto null");
            AppUtils.showToast(this, getResources().getString(R.string.can_not_get_details_event));
            // The return matters: finish does not stop onCreate, and every step below dereferences
            // content.
            finish();
            return;
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.update_event));
        }

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(content.createdAt);
        // startMinute carries the colour's index, not a time, as EventDatabase stores it.
        colorIndex = content.startMinute;
        colorValue = content.color;

        contentView = findViewById(R.id.edContent);
        dateView = findViewById(R.id.tvDate);
        timeView = findViewById(R.id.tvTime);
        colorView = findViewById(R.id.frColor);
        switchView = findViewById(R.id.switchCompat);

        contentView.setText(content.location);
        // The date (full weekday) and the 24-hour time are both drawn from the one calendar, which
        // the pickers later update.
        dateView.setText(AppUtils.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd, EEEEEEE"));
        timeView.setText(AppUtils.formatDate(calendar.getTimeInMillis(), "HH:mm"));
        showColor();
        switchView.setChecked(content.priority == 1);

        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showDatePicker(UpdateContentActivity.this, calendar, new UpdateDateListener(UpdateContentActivity.this));
            }
        });
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showTimePicker(UpdateContentActivity.this, calendar, new UpdateTimeListener(UpdateContentActivity.this));
            }
        });
        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current index; the chosen pair replaces both fields and
                // redraws the swatch, so index and value always change together.
                AppUtils.showColorPicker(UpdateContentActivity.this, colorIndex, new RangeListener() {
                    @Override
                    public void onPairSelected(int index, int color) {
                        colorIndex = index;
                        colorValue = color;
                        showColor();
                    }
                });
            }
        });

        // Native ad when MyApp has ad data, otherwise a banner, as on the add screen.
        RecyclerView nativeAds = findViewById(R.id.ads);
        EventDetailsAdapter nativeAddAdapter = new EventDetailsAdapter(
                getApplicationContext(),
                new ArrayList<Event>(),
                UpdateContentCallback.INSTANCE
        );
        nativeAds.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        nativeAds.setAdapter(nativeAddAdapter);
        // The instanceof check lets the screen fall back to the banner when the application object
        // is not MyApp or has no ad data.
        if (getApplicationContext() instanceof MyApp && ((MyApp) getApplicationContext()).getAdData() != null) {
            nativeAddAdapter.addEvent(AppUtils.createNativeAdContent(((MyApp) getApplicationContext()).getAdData()));
        } else {
            LinearLayout banner = findViewById(R.id.banner);
            banner.addView(AppUtils.createAdView(getApplicationContext()));
        }
    }

    /** Draws the colour being edited on the colour swatch. */
    public void showColor() {
        colorView.setBackground(AppUtils.createBorderedDrawable(colorValue, colorValue,
                AppUtils.getDimensionPixels(this, R.dimen.size_text_color)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            // Leaves with the same slide animation as save, but the edits are dropped and the
            // caller gets no result 2.
            overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
            return true;
        }
        if (id == R.id.action_save) {
            String text = contentView.getText().toString();
            // Only empty text is refused; text of spaces alone passes and is saved.
            if (text.length() == 0) {
                AppUtils.showToast(this, getResources().getString(R.string.save_must_input_full));
                return true;
            }
            // The Event from the intent is changed in place; its sequence is left alone, so
            // updateEvent targets the same row.
            content.location = text;
            content.createdAt = calendar.getTimeInMillis();
            content.startMinute = colorIndex;
            content.color = colorValue;
            content.priority = switchView.isChecked() ? 1 : 0;
            // updateEvent matches the row whose id equals content.sequence and writes text, time,
            // colour index, colour and alarm together.
            new EventDatabase(this).updateEvent(content);
            // The alarm set for the old time goes first; an alarm that stays on is set again for
            // the new time.
            AppUtils.cancelAlarm(this, content.sequence);
            if (content.priority == 1) {
                AppUtils.scheduleAlarm(this, content);
            }
            // Result 2 is the code the caller reads as a signal to reload, the same one the delete
            // path returns.
            setResult(2, new Intent());
            finish();
            overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
            // The toast is raised after finish with this activity as context, so it shows over the
            // screen being returned to.
            AppUtils.showToast(this, getResources().getString(R.string.add_success));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
