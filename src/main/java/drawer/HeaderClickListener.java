package drawer;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valvotra.worksmanager.R;

import java.util.Calendar;

import app.calendar.ui.CalendarFragment;
import app.calendar.ui.MonthPickerDialog;
import app.event.ui.DateSetListener;
import app.event.ui.HomeFragment;
import app.util2.AppUtils;

/**
 * Clicks on the home header: 0 the today icon (shows the current month), 1 the header button
 * (opens the month picker at the month the calendar shows).
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final int which;
    public final HomeFragment fragment;

    public HeaderClickListener(int which, HomeFragment fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                HomeFragment.selectPage(fragment, AppUtils.getMonthPosition(Calendar.getInstance()));
                return;
            case 1:
                // The picker opens on the month the pager shows; without a calendar in the
                // container it opens on today.
                long millis = Calendar.getInstance().getTimeInMillis();
                Fragment child = fragment.getChildFragmentManager().findFragmentById(R.id.main);
                if (child instanceof CalendarFragment) {
                    int position = ((CalendarFragment) child).binding.viewPager.getCurrentItem();
                    millis = AppUtils.getMonthCalendar(position).getTimeInMillis();
                }
                MonthPickerDialog dialog = new MonthPickerDialog(millis, new DateSetListener(fragment));
                // DateSetListener reads the dialog from here and dismisses it on a pick.
                fragment.dialog = dialog;
                dialog.show(fragment.getChildFragmentManager(), "MonthPickerDialog");
                return;
        }
    }
}
