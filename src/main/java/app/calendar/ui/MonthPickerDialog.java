/*
 * Dialog for picking a month, with one ViewPager page per year counted from the year of
 * AppUtils.minDate. MonthSelectorPagerAdapter supplies the pages and receives the
 * CalendarCallback. The arrow buttons step the pager one page at a time. YearPageListener rewrites
 * the year label as the pager scrolls. The constructor must receive the starting millis and the
 * callback before the dialog is shown.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import app.calendar.adapter.MonthSelectorPagerAdapter;
import app.picker.callback.CalendarCallback;
import app.util2.AppUtils;

import com.valvotra.worksmanager.R;

import java.util.ArrayList;
import java.util.Calendar;

public class MonthPickerDialog extends DialogFragment {

    /**
     * Starting moment; it sets the first year page and the initial year label.
     */
    public long timeInMillis = 0;
    public CalendarCallback listener;

    public ViewPager viewPager;
    public FrameLayout leftArrow;
    public FrameLayout rightArrow;
    public TextView yearText;

    public MonthSelectorPagerAdapter adapter;

    public MonthPickerDialog(long timeInMillis, CalendarCallback listener) {
        this.timeInMillis = timeInMillis;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_month_picker, container, false);
        // The dialog must already exist here, since its window is configured during view creation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        viewPager = rootView.findViewById(R.id.month_picker_vpg);
        yearText = rootView.findViewById(R.id.tv_year);
        rightArrow = rootView.findViewById(R.id.right_arrow);
        leftArrow = rootView.findViewById(R.id.left_arrow);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        adapter = new MonthSelectorPagerAdapter(getChildFragmentManager(), timeInMillis, listener);
        viewPager.setAdapter(adapter);
        // The page index is the year offset from minDate: with minDate in 2020 and timeInMillis in
        // 2024, the pager opens on page 4.
        viewPager.setCurrentItem(calendar.get(Calendar.YEAR) - AppUtils.minDate.get(Calendar.YEAR));
        // The label starts at the four-digit year of timeInMillis, matching the opening page.
        yearText.setText(AppUtils.formatDate(timeInMillis, "yyyy"));
        YearPageListener pageListener = new YearPageListener(MonthPickerDialog.this);
        viewPager.addOnPageChangeListener(pageListener);
        rightArrow.setOnClickListener(new NextClickListener(this));
        leftArrow.setOnClickListener(new PreviousClickListener(this));
        return rootView;

    }
}
