/*
 * Supplies a ViewPager with AppUtils.monthCount month pages. Each page is a MonthFragment given
 * its month's start time in millis under "MONTH_POSITION". Live fragments are tracked by position
 * so callers can reach them through getCachedFragment.
 */
package app.calendar.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.calendar.ui.MonthFragment;
import app.util2.AppUtils;

public class MonthPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Filled in instantiateItem and cleared in destroyItem, so it holds only pages the pager
     * currently keeps; getCachedFragment returns null for any other position.
     */
    public SparseArray<MonthFragment> fragments = new SparseArray<>();

    @Override
    public int getCount() {
        return AppUtils.monthCount;
    }

    public MonthPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        long millis = AppUtils.getMonthCalendar(position).getTimeInMillis();
        Fragment fragment = new MonthFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("MONTH_POSITION", millis);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a restored fragment without calling getItem, so caching here
        // covers both new and restored pages.
        MonthFragment fragment = (MonthFragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    public MonthFragment getCachedFragment(int position) {
        return fragments.get(position);
    }
}
