package app.event.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valvotra.worksmanager.R;
import com.valvotra.worksmanager.view.VerticalViewPager;

import e.o.b0;
import e.o.c0;
import e.o.e0;
import e.o.f0;
import e.o.z;

import app.calendar.ui.CalendarFragment;
import app.databinding.CalendarBinding;
import app.databinding.DrawerBaseBinding;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

public final class HomeFragment extends BaseFragment {
    public e.m.b.c dialog;

    public boolean editing;

    /**
     * Does nothing unless the main container currently holds a CalendarFragment.
     */
    public static final void selectPage(HomeFragment home, int page) {
        Fragment fragment = home.n().F(R.id.main);
        // The instanceof check also rejects null, so the null test is redundant but harmless.
        if (fragment != null && fragment instanceof CalendarFragment) {
            CalendarBinding binding = ((CalendarFragment) fragment).binding;
            VerticalViewPager viewPager = binding.viewPager;
            viewPager.setCurrentItem(page);
        }
    }

    @Override
    public void N() {
        this.F = true;
    }

    /**
     * Gets or creates the HomeViewModel in this fragment's store, keyed like ViewModelProvider's
     * default key.
     */
    @Override
    public BaseViewModel getViewModel() {
        f0 store = k();
        b0 factory = q();
        String canonicalName = HomeViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they cannot form a key.
        if (canonicalName != null) {
            Class<HomeViewModel> modelClass = HomeViewModel.class;
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            z model = store.a.get(key);
            // An existing instance of the right class is reused and passed to b when the factory
            // is an e0.
            if (modelClass.isInstance(model)) {
                if (factory instanceof e0) {
                    ((e0) factory).b(model);
                }
            } else {
                if (factory instanceof c0) {
                    model = ((c0) factory).c(key, HomeViewModel.class);
                } else {
                    model = factory.a(HomeViewModel.class);
                }
                // Any model already stored under this key is replaced and has a() called on it.
                z previous = store.a.put(key, model);
                if (previous != null) {
                    previous.a();
                }
            }
            HomeViewModel viewModel = (HomeViewModel) model;
            // requireContext()
            Z();
            return viewModel;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    public final void closeDrawer() {
        // 8388611 is Gravity.START; b runs only when n reports true for that side.
        if (((DrawerBaseBinding) getBinding()).drawer.n(8388611)) {
            ((DrawerBaseBinding) getBinding()).drawer.b(8388611);
        }
    }

    /**
     * Exactly one of the title and the header item is visible at a time.
     */
    public final void setHeaderVisible(boolean visible) {
        if (visible) {
            TextView textView = ((DrawerBaseBinding) getBinding()).title;
            textView.setVisibility(View.GONE);
            LinearLayout linearLayoutCompat = ((DrawerBaseBinding) getBinding()).headerItem.item;
            linearLayoutCompat.setVisibility(View.VISIBLE);
            return;
        }
        TextView textView2 = ((DrawerBaseBinding) getBinding()).title;
        textView2.setVisibility(View.VISIBLE);
        LinearLayout linearLayoutCompat2 = ((DrawerBaseBinding) getBinding()).headerItem.item;
        linearLayoutCompat2.setVisibility(View.GONE);
    }

}
