package app.works.calendar.ui.picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;

import app.picker.callback.CalendarCallback;

/**
 * One month cell of the month picker (layout month_picker_item). MonthPickerAdapter fills the
 * listener and the selection on each bind.
 */
public class MonthPickerViewHolder extends RecyclerView.ViewHolder {

    public View root;
    public TextView monthNumberView;
    public TextView monthNameView;
    public CalendarCallback listener;
    public long selectedMillis;

    public MonthPickerViewHolder(View view) {
        super(view);
        root = view;
        monthNumberView = view.findViewById(R.id.tv_month_number);
        monthNameView = view.findViewById(R.id.tv_month_name);
    }
}
