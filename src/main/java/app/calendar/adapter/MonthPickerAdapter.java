/*
 * Shows month timestamps as picker cells, each with its number ("MM") and short name ("MMM"). The
 * cell in the same month and year as selectedMillis is highlighted. Each bind passes the callback
 * and selected time into the MonthPickerViewHolder and attaches a MonthPickerClickListener for
 * that cell's millis.
 */
package app.calendar.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;

import app.works.calendar.ui.picker.MonthPickerClickListener;
import app.works.calendar.ui.picker.MonthPickerViewHolder;
import app.util2.AppUtils;
import app.picker.callback.CalendarCallback;

import java.util.Calendar;
import java.util.List;

public class MonthPickerAdapter extends ItemListAdapter<Long> {

    public CalendarCallback listener;
    public long selectedMillis = 0;

    public MonthPickerAdapter(List<Long> items, CalendarCallback listener, long selectedMillis) {
        super(items);
        this.listener = listener;
        this.selectedMillis = selectedMillis;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthPickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.month_picker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Long mills = items.get(position);
        MonthPickerViewHolder vh = (MonthPickerViewHolder) holder;
        vh.listener = listener;
        vh.selectedMillis = selectedMillis;
        vh.monthNumberView.setText(AppUtils.formatDate(mills, "MM"));
        vh.monthNameView.setText(AppUtils.formatDate(mills, "MMM"));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTimeInMillis(vh.selectedMillis);
        // Only month and year are compared, so any timestamp inside the selected month matches the
        // item for that month.
        if (selectedCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && selectedCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            vh.root.setBackgroundColor(AppUtils.getColorCompat(vh.root.getContext(), R.color.colorPrimary));
            vh.monthNameView.setTextColor(Color.WHITE);
            vh.monthNumberView.setTextColor(Color.WHITE);
        } else {
            // The unselected branch resets the background and both text colors because recycled
            // holders may still carry the highlight.
            AppUtils.setSelectableBackground(vh.root.getContext(), vh.root);
            vh.monthNumberView.setTextColor(Color.BLACK);
            vh.monthNameView.setTextColor(AppUtils.getColorCompat(vh.root.getContext(), R.color.text_popup_month_c_color));
        }

        // A new listener per bind ties the click to this position's millis.
        vh.root.setOnClickListener(new MonthPickerClickListener(vh, mills));
    }
}
