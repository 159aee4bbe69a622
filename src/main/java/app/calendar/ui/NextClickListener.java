/*
 * Right-arrow handler for MonthPickerDialog: advances its ViewPager one page, one year later;
 * ViewPager clamps at the last page.
 */
package app.calendar.ui;

import android.view.View;

public class NextClickListener implements View.OnClickListener {
    public final MonthPickerDialog dialog;

    public NextClickListener(MonthPickerDialog monthPickerDialog) {
        dialog = monthPickerDialog;
    }

    @Override
    public void onClick(View view) {
        MonthPickerDialog monthPickerDialog = dialog;
        monthPickerDialog.viewPager.setCurrentItem(monthPickerDialog.viewPager.getCurrentItem() + 1);
    }
}
