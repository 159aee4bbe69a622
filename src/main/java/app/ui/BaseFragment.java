/*
 * Provides a data-bound fragment whose view is always inflated from the drawer_fragment layout
 * with the view model bound in. Its onViewCreated sets up a navigation drawer, a calendar child
 * fragment and a header icon showing today's day of month. Subclasses supply only getViewModel,
 * which is called on create, on view inflation and on view destruction, where the view model's
 * lock disposables are cleared.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;
import app.databinding.DrawerBaseBinding;
import com.worksmanager.app.main.DrawerItemClickListener;
import app.event.model.EventKind;
import app.event.model.Event;
import app.util2.AppUtils;
import app.calendar.ui.EventDetailsAdapter;
import app.calendar.ui.CalendarFragment;
import app.event.ui.HomeFragment;

import drawer.HeaderClickListener;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Base for data-bound fragments. The view methods below assume the subclass is HomeFragment with
 * a DrawerBaseBinding.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public B binding;

    /**
     * Holds the simple name of the runtime subclass, not of BaseFragment.
     */
    public final String tag;

    public BaseFragment() {
        tag = getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned view model is discarded here; the call runs before onCreateView asks for it
        // again to bind it.
        getViewModel();
        Bundle args = getArguments();
        if (args != null) {
            args.getSerializable("FragmentArgs");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is the same for every subclass, and the cast to B below is not checked at
        // runtime.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.drawer_fragment, container, false);
        binding = (B) inflated;
        inflated.setVariable(1, getViewModel());
        // With the view lifecycle owner set, LiveData bindings follow the view's lifetime rather
        // than the fragment's, which can outlive several views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Any subclass other than HomeFragment throws ClassCastException here.
        HomeFragment fragment = (HomeFragment) this;
        FragmentActivity activity = fragment.requireActivity();
        DrawerLayout drawerLayout = ((DrawerBaseBinding) fragment.getBinding()).drawer;
        Toolbar toolbar = ((DrawerBaseBinding) fragment.getBinding()).toolbar;
        // The toggle ties the toolbar's navigation button to opening and closing the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener.
        DrawerLayout listenerHost = ((DrawerBaseBinding) fragment.getBinding()).drawer;
        listenerHost.addDrawerListener(toggle);
        // Sync the toggle's indicator with the current drawer state.
        toggle.syncState();

        // Build the drawer menu.
        Ref.ObjectRef itemsRef = new Ref.ObjectRef<>();
        fragment.requireContext();
        // The list is a header and a divider, then Home, Tags, Support and About, each followed by
        // a divider: ten items in all, with only Home starting selected.
        ArrayList items = new ArrayList<>();
        Event headerItem = new Event();
        headerItem.viewType = 109;
        items.add(headerItem);
        Event divider1 = new Event();
        divider1.viewType = 110;
        items.add(divider1);
        Event homeItem = new Event();
        homeItem.viewType = 108;
        homeItem.iconRes = R.drawable.outline_home_24;
        homeItem.title = "Home";
        homeItem.selected = true;
        homeItem.kind = EventKind.HOME;
        items.add(homeItem);
        Event divider2 = new Event();
        divider2.viewType = 110;
        items.add(divider2);
        Event tagItem = new Event();
        tagItem.viewType = 108;
        tagItem.iconRes = R.drawable.outline_local_offer_24;
        tagItem.title = "Tags";
        tagItem.kind = EventKind.TAG;
        items.add(tagItem);
        Event divider3 = new Event();
        divider3.viewType = 110;
        items.add(divider3);
        Event supportItem = new Event();
        supportItem.viewType = 108;
        supportItem.iconRes = R.drawable.outline_local_cafe_24;
        supportItem.title = "Support";
        supportItem.kind = EventKind.SUPPORT;
        items.add(supportItem);
        Event divider4 = new Event();
        divider4.viewType = 110;
        items.add(divider4);
        Event aboutItem = new Event();
        aboutItem.viewType = 108;
        aboutItem.iconRes = R.drawable.outline_info_24;
        aboutItem.title = "About";
        aboutItem.kind = EventKind.ABOUT;
        items.add(aboutItem);
        Event divider5 = new Event();
        divider5.viewType = 110;
        items.add(divider5);
        // The click listener gets itemsRef, not the list, so it reads whatever
        // itemsRef.element holds when clicked.
        itemsRef.element = items;

        RecyclerView recyclerView = ((DrawerBaseBinding) fragment.getBinding()).recyclerView;
        Context layoutContext = fragment.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext, LinearLayoutManager.VERTICAL, false));
        Context adapterContext = fragment.requireContext();
        // At this point itemList and itemsRef.element are the same list object, so the adapter and
        // the click listener start from one list.
        List itemList = (List) itemsRef.element;
        DrawerItemClickListener clickListener = new DrawerItemClickListener(fragment, itemsRef);
        recyclerView.setAdapter(new EventDetailsAdapter(adapterContext, itemList, clickListener));
        // The title comes from the first selected item, which for the list built above is Home.
        for (Event item : (List<Event>) itemsRef.element) {
            if (item.selected) {
                TextView titleView = ((DrawerBaseBinding) fragment.getBinding()).title;
                titleView.setText(item.title);
                break;
            }
        }

        CalendarFragment calendarFragment = new CalendarFragment();
        // The calendar is put into R.id.main each time the view is created, so a recreated view
        // replaces it again.
        AppUtils.replaceFragment(fragment.getChildFragmentManager(), "", R.id.main, calendarFragment);
        fragment.setHasOptionsMenu(true);

        // Draw today's day of month over the calendar icon.
        ImageView todayIcon = ((DrawerBaseBinding) fragment.getBinding()).header.todayIcon;
        Context iconContext = fragment.requireContext();
        // Draws on a fixed 512 by 512 canvas, with the calendar icon resource stretched to fill it
        // as the background.
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Bitmap background = BitmapFactory.decodeResource(iconContext.getResources(),
                R.drawable.ic_today_calendar);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        canvas.drawBitmap(background, null, new Rect(0, 0, width, height), null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(250.0F);
        paint.setColor(-1);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        Rect rect = new Rect();
        Calendar instance = Calendar.getInstance();
        String day = AppUtils.formatDate(instance.getTimeInMillis(), "dd");
        paint.getTextBounds(day, 0, day.length(), rect);
        // x centres the text by its measured width: with a bound width of 281, 281 / 2 is 140 in
        // integer math, so x is 256 - 140 = 116; the baseline sits at 256 plus the text height,
        // below the centre.
        canvas.drawText(day, canvas.getWidth() / 2.0F - rect.width() / 2, canvas.getHeight() / 2.0F + rect.height(),
                paint);
        todayIcon.setImageBitmap(bitmap);
        ((DrawerBaseBinding) fragment.getBinding()).header.todayIcon.setOnClickListener(new HeaderClickListener(0, fragment));
        ((DrawerBaseBinding) fragment.getBinding()).header.headerButton.setOnClickListener(new HeaderClickListener(1, fragment));
    }

    /**
     * Called on create, on view inflation and on view destruction; onDestroyView clears the lock
     * of whichever instance it returns then.
     */
    public abstract VM getViewModel();

    public final B getBinding() {
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CompositeDisposable lock = getViewModel().lock;
        // clear disposes the current disposables but keeps the CompositeDisposable usable, so the
        // view model can add more once a new view is created.
        lock.clear();
    }
}
