/*
 * Left-arrow handler for MonthPickerDialog: moves its ViewPager back one page, one year earlier;
 * ViewPager clamps at page 0.
 */
package app.calendar.ui;

import android.view.View;

public class PreviousClickListener implements View.OnClickListener {
    public final MonthPickerDialog dialog;

    public PreviousClickListener(MonthPickerDialog monthPickerDialog) {
        dialog = monthPickerDialog;
    }

    @Override
    public void onClick(View view) {
        MonthPickerDialog monthPickerDialog = dialog;
        monthPickerDialog.viewPager.setCurrentItem(monthPickerDialog.viewPager.getCurrentItem() - 1);
    }
}
