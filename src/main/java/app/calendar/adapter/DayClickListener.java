/*
 * Handles a tap on a day cell, using the holder and bucket captured when the cell was bound. Only
 * days in the adapter's currentMonth react. A day with events opens a dialog listing them, with an
 * ad slot, an add button and a share button. A day without events is passed to the adapter's
 * OnDayClickListener.onAddPage.
 */
package app.calendar.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.MyApp;
import com.valvotra.worksmanager.R;

import app.util.TextUtil;
import app.event.model.Event;
import app.event.model.MonthBucket;
import app.calendar.ui.EventDetailsAdapter;
import app.calendar.ui.NoOpEventSelectListener;
import app.util2.AppUtils;
import app.util2.DialogDismissListener;
import app.util2.ShareEventsListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayClickListener implements View.OnClickListener {
    public final DayAdapter.DayViewHolder viewHolder;
    public final MonthBucket day;

    @Override
    public void onClick(View v) {
        // Taps on days from neighbouring months do nothing.
        if (this.day.getMonth() == viewHolder.adapter.currentMonth) {
            List<Event> events = this.day.events;
            if (events != null && events.size() > 0) {
                final Context context = viewHolder.adapter.context;
                MonthBucket mb = this.day;
                List<Event> events2 = mb.events;

                // Handed to DialogDismissListener on the add button, together with the bucket.
                ItemClickForwarder listener = new ItemClickForwarder(this, mb);
                Calendar minDate = AppUtils.minDate;
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background leaves only the dialog layout's own drawing
                // visible.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.dialog_details_layout);

                ((TextView) dialog.findViewById(R.id.tvDate)).setText(AppUtils.formatDate(mb.timestamp, "yyyy-MM-dd-EEEEEEE"));
                TextView total = dialog.findViewById(R.id.tvTotal);
                // The total shows the event count in parentheses, for example "(3)".
                total.setText(TextUtil.newBuilder("(").append(events2.size()).append(")").toString());


                EventDetailsAdapter adapter = new EventDetailsAdapter(context, events2, dialog);
                RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(adapter);

                RecyclerView adsView = dialog.findViewById(R.id.ads);
                // A second list starts empty, with a no-op select listener, and holds exactly one
                // item: the ad entry built below.
                EventDetailsAdapter eventsAdapter = new EventDetailsAdapter(context, new ArrayList(), new NoOpEventSelectListener());
                adsView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                adsView.setAdapter(eventsAdapter);
                Event adItem;
                if (context.getApplicationContext() instanceof MyApp && ((MyApp) context.getApplicationContext()).getAdData() != null) {
                    // Used only when the application object is MyApp and has ad data loaded.
                    adItem = AppUtils.createNativeAdContent(((MyApp) context.getApplicationContext()).getAdData());
                } else {
                    // placeholder item when no ad data is loaded
                    adItem = new Event();
                    adItem.viewType = 100;
                }
                eventsAdapter.addEvent(adItem);
                ((FrameLayout) dialog.findViewById(R.id.frAddContent)).setOnClickListener(new DialogDismissListener(dialog, listener, mb));
                ((FrameLayout) dialog.findViewById(R.id.frShare)).setOnClickListener(new ShareEventsListener(context, total, events2));
                // Window attributes are copied and overridden after show(): full width, content
                // height, centered, with the dialog animation style.
                dialog.show();
                Window window = dialog.getWindow();
                Window window2 = dialog.getWindow();
                WindowManager.LayoutParams p = new WindowManager.LayoutParams();
                p.copyFrom(window2.getAttributes());
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                p.gravity = Gravity.CENTER;
                p.windowAnimations = R.style.DialogAnimation;
                window.setAttributes(p);

            } else {

                // An in-month day with no events asks the listener to add a page for that day.
                Log.d(viewHolder.adapter.tag, "add page");
                if (viewHolder.adapter.listener != null) {
                    viewHolder.adapter.listener.onAddPage(this.day);
                }
            }
        }

    }

    public DayClickListener(DayAdapter.DayViewHolder dayViewHolder, MonthBucket monthBucket) {
        this.viewHolder = dayViewHolder;
        this.day = monthBucket;
    }

}
