/*
 * Shows the twelve months of one year as a four-column grid. onCreateView builds a list of month
 * timestamps starting from January of startMillis's year. It hands that list to MonthPickerAdapter
 * together with the CalendarCallback and selectedMillis. The constructor values must be set before
 * the view is created.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.MonthPickerAdapter;
import app.picker.callback.CalendarCallback;
import app.util2.AppUtils;

import com.valvotra.worksmanager.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearlyPickerFragment extends Fragment {

    public long startMillis = 0;
    public long selectedMillis = 0;
    public CalendarCallback listener;
    public RecyclerView recyclerView;
    public MonthPickerAdapter adapter;

    public List<Long> months;

    public YearlyPickerFragment(long startMillis, long selectedMillis, CalendarCallback listener) {
        this.startMillis = startMillis;
        this.selectedMillis = selectedMillis;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_month_picker_yearly, container, false);
        recyclerView = rootView.findViewById(R.id.month_picker_rcv);
        long millis = startMillis;
        Calendar minDate = AppUtils.minDate;
        // one entry per month of the year, January through December
        ArrayList<Long> monthList = new ArrayList<>();
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setTimeInMillis(millis);
        // Only MONTH is reset, so the day of month and time of day carry over from startMillis.
        // Calendar.add clamps the day in shorter months: starting on the 31st gives Jan 31, then
        // Feb 28 or 29, then the 28th for every later month.
        monthCalendar.set(Calendar.MONTH, 0);
        for (int i = 0; i < 12; i++) {
            monthList.add(monthCalendar.getTimeInMillis());
            monthCalendar.add(Calendar.MONTH, 1);
        }
        months = monthList;
        recyclerView.setHasFixedSize(true);
        // Four columns over twelve entries give three rows of months.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startMillis);
        adapter = new MonthPickerAdapter(months, listener, selectedMillis);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

}
