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

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;
import com.worksmanager.app.databinding.DrawerFragmentBinding;
import com.worksmanager.app.main.DrawerFragment;
import com.worksmanager.app.main.DrawerItemClickListener;
import com.worksmanager.app.model.DrawerAction;
import com.worksmanager.app.model.DrawerItem;
import app.util2.AppUtils;
import com.worksmanager.app.view.DrawerAdapter;
import app.event.ui.HomeFragment;

import drawer.HeaderClickListener;

import e.m.b.n0;

import h.j.b.j;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Base for data-bound fragments. The view methods below assume the subclass is DrawerFragment with
 * a DrawerFragmentBinding.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public B binding;

    public final String tag;

    public BaseFragment() {
        tag = getClass().getSimpleName();
    }

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
        getViewModel();
        Bundle args = this.i;
        if (args != null) {
            args.getSerializable("FragmentArgs");
        }
    }

    @Override
    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is always drawer_fragment, whatever B is. The cast to B is unchecked, so a
        // mismatch only fails where the binding is used as B.
        ViewDataBinding inflated = e.k.d_2.b(inflater, R.layout.drawer_fragment, container, false);
        binding = (B) inflated;
        inflated.o(1, getViewModel());
        n0 owner = S;
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        binding.n(owner);
        return binding.d;
    }

    @Override
    public void U(View view, Bundle savedInstanceState) {
        // Any subclass other than DrawerFragment throws ClassCastException here.
        DrawerFragment fragment = (DrawerFragment) this;
        e.m.b.e_2 activity = fragment.Y();
        DrawerLayout drawerLayout = ((DrawerFragmentBinding) fragment.getBinding()).drawerLayout;
        Toolbar toolbar = ((DrawerFragmentBinding) fragment.getBinding()).toolbar;
        e.b.c.c toggle = new e.b.c.c(activity, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener.
        DrawerLayout listenerHost = ((DrawerFragmentBinding) fragment.getBinding()).drawerLayout;
        // The drawer's listener list may not exist yet, so it is created on first registration.
        if (listenerHost.w == null) {
            listenerHost.w = new ArrayList<>();
        }
        listenerHost.w.add(toggle);
        // Sync the toggle's indicator with the current drawer state.
        toggle.e(toggle.b.n(8388611) ? 1.0F : 0.0F);
        e.b.e.a.d_2 arrowDrawable = toggle.c;
        int contentDescription = toggle.b.n(8388611) ? toggle.e_4 : toggle.d;
        // Setting f after the warning limits it to once per toggle.
        if (!toggle.f && !toggle.a.d()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.b(arrowDrawable, contentDescription);

        // Build the drawer menu.
        j itemsRef = new j<>();
        fragment.Z();
        // Dividers sit between entries. Home is the only item marked selected, so the title set
        // below reads "Home".
        ArrayList items = new ArrayList<>();
        DrawerItem headerItem = new DrawerItem();
        headerItem.viewType = 109;
        items.add(headerItem);
        DrawerItem divider1 = new DrawerItem();
        divider1.viewType = 110;
        items.add(divider1);
        DrawerItem homeItem = new DrawerItem();
        homeItem.viewType = 108;
        homeItem.iconRes = R.drawable.outline_home_24;
        homeItem.title = "Home";
        homeItem.selected = true;
        homeItem.action = DrawerAction.HOME;
        items.add(homeItem);
        DrawerItem divider2 = new DrawerItem();
        divider2.viewType = 110;
        items.add(divider2);
        DrawerItem tagItem = new DrawerItem();
        tagItem.viewType = 108;
        tagItem.iconRes = R.drawable.outline_local_offer_24;
        tagItem.title = "Tags";
        tagItem.action = DrawerAction.TAG;
        items.add(tagItem);
        DrawerItem divider3 = new DrawerItem();
        divider3.viewType = 110;
        items.add(divider3);
        DrawerItem supportItem = new DrawerItem();
        supportItem.viewType = 108;
        supportItem.iconRes = R.drawable.outline_local_cafe_24;
        supportItem.title = "Support";
        supportItem.action = DrawerAction.SUPPORT;
        items.add(supportItem);
        DrawerItem divider4 = new DrawerItem();
        divider4.viewType = 110;
        items.add(divider4);
        DrawerItem aboutItem = new DrawerItem();
        aboutItem.viewType = 108;
        aboutItem.iconRes = R.drawable.outline_info_24;
        aboutItem.title = "About";
        aboutItem.action = DrawerAction.ABOUT;
        items.add(aboutItem);
        DrawerItem divider5 = new DrawerItem();
        divider5.viewType = 110;
        items.add(divider5);
        // The click listener gets itemsRef, not the list, so it reads whatever d holds when
        // clicked.
        itemsRef.d = items;

        RecyclerView recyclerView = ((DrawerFragmentBinding) fragment.getBinding()).recyclerView;
        fragment.Z();
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        Context adapterContext = fragment.Z();
        List itemList = (List) itemsRef.d;
        DrawerItemClickListener clickListener = new DrawerItemClickListener(fragment, itemsRef);
        recyclerView.setAdapter(new DrawerAdapter(adapterContext, itemList, clickListener));
        // The title takes the first selected item. If none is selected, the title is left as it
        // was.
        for (DrawerItem item : (List<DrawerItem>) itemsRef.d) {
            if (item.selected) {
                TextView titleView = ((DrawerFragmentBinding) fragment.getBinding()).title;
                titleView.setText(item.title);
                break;
            }
        }

        HomeFragment homeFragment = new HomeFragment();
        // Home content is put into R.id.main each time the view is created, so a recreated view
        // replaces it again.
        AppUtils.replaceFragment(fragment.n(), "", R.id.main, homeFragment);
        fragment.p0(true);

        // Draw today's day of month over the calendar icon.
        ImageView todayIcon = ((DrawerFragmentBinding) fragment.getBinding()).header.todayIcon;
        Context iconContext = fragment.Z();
        // A 512x512 ARGB_8888 bitmap takes 512*512*4 = 1,048,576 bytes, allocated on every view
        // creation.
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Bitmap background = BitmapFactory.decodeResource(iconContext.getResources(),
                R.drawable.ic_today_calendar);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // A null source rect scales the whole background to fill the canvas.
        canvas.drawBitmap(background, null, new Rect(0, 0, width, height), null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(250.0F);
        paint.setColor(-1);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        Rect rect = new Rect();
        Calendar instance = Calendar.getInstance();
        // "dd" always gives two digits, for example "07", so the text width stays similar from day
        // to day.
        String day = AppUtils.formatDate(instance.getTimeInMillis(), "dd");
        paint.getTextBounds(day, 0, day.length(), rect);
        // rect.width()/2 is integer division. For bounds 280 wide, x = 256 - 140 = 116. The
        // baseline sits at the centre plus the full text height, for example 256 + 180 = 436, so
        // the digits lie below the centre.
        canvas.drawText(day, canvas.getWidth() / 2.0F - rect.width() / 2, canvas.getHeight() / 2.0F + rect.height(),
                paint);
        todayIcon.setImageBitmap(bitmap);
        ((DrawerFragmentBinding) fragment.getBinding()).header.todayIcon.setOnClickListener(new HeaderClickListener(0, fragment));
        ((DrawerFragmentBinding) fragment.getBinding()).header.headerButton.setOnClickListener(new HeaderClickListener(1, fragment));
    }

    public abstract VM getViewModel();

    public final B getBinding() {
        return binding;
    }

    @Override
    public void O() {
        F = true;
        g.a.a.a lock = getViewModel().lock;
        if (!lock.a)
            synchronized(lock) {}
    }
}
