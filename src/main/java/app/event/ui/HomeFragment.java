/*
 * Hosts the calendar screen inside a drawer layout and offers helpers that other classes call on
 * it. selectPage reaches into the child CalendarFragment's binding to switch its vertical pager,
 * which is how DateSetListener jumps to a month after closing the dialog. The drawer and header
 * helpers cast the base binding to DrawerBaseBinding, so they rely on that layout being bound.
 */
package app.event.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valvotra.worksmanager.R;
import com.valvotra.worksmanager.view.VerticalViewPager;

import app.calendar.ui.CalendarFragment;
import app.databinding.CalendarBinding;
import app.databinding.DrawerBaseBinding;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

public final class HomeFragment extends BaseFragment {
    /**
     * Dialog that DateSetListener dismisses; while it is null, picked dates change nothing.
     */
    public DialogFragment dialog;

    public boolean editing;

    public static final void selectPage(HomeFragment home, int page) {
        // Looks up whatever fragment sits in the main container; a fragment of any other type
        // leaves the page unchanged.
        Fragment fragment = home.getChildFragmentManager().findFragmentById(R.id.main);
        if (fragment != null && fragment instanceof CalendarFragment) {
            CalendarBinding binding = ((CalendarFragment) fragment).binding;
            VerticalViewPager viewPager = binding.viewPager;
            viewPager.setCurrentItem(page);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Gets or creates the HomeViewModel in this fragment's store.
     */
    @Override
    public BaseViewModel getViewModel() {
        // ViewModelProvider hands back the same instance on later calls during this fragment's
        // lifetime.
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    public final void closeDrawer() {
        // 8388611 is Gravity.START; it closes only when that side is open.
        if (((DrawerBaseBinding) getBinding()).drawer.isDrawerOpen(8388611)) {
            ((DrawerBaseBinding) getBinding()).drawer.closeDrawer(8388611);
        }
    }

    public final void setHeaderVisible(boolean visible) {
        // Title and header item are shown one at a time: true shows the header and hides the
        // title, false does the reverse.
        if (visible) {
            TextView textView = ((DrawerBaseBinding) getBinding()).title;
            textView.setVisibility(View.GONE);
            LinearLayout linearLayoutCompat = ((DrawerBaseBinding) getBinding()).header.item;
            linearLayoutCompat.setVisibility(View.VISIBLE);
            return;
        }
        TextView textView2 = ((DrawerBaseBinding) getBinding()).title;
        textView2.setVisibility(View.VISIBLE);
        LinearLayout linearLayoutCompat2 = ((DrawerBaseBinding) getBinding()).header.item;
        linearLayoutCompat2.setVisibility(View.GONE);
    }

}
