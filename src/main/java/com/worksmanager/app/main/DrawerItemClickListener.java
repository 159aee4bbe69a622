package com.worksmanager.app.main;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.valvotra.worksmanager.InfoActivity;
import com.valvotra.worksmanager.R;
import com.valvotra.worksmanager.TagActivity;

import app.calendar.ui.CalendarFragment;
import app.calendar.ui.EventDetailsAdapter;
import app.databinding.DrawerBaseBinding;
import app.event.model.Event;
import app.event.model.EventKind;
import app.event.ui.HomeFragment;
import app.store.StoreFragment;
import app.util2.AppUtils;

import kotlin.jvm.internal.Ref;

/**
 * Handles a drawer row: Home and Support swap the fragment in HomeFragment's child R.id.main, Tags
 * and About open their screens. The drawer closes whatever was chosen. itemsRef holds the drawer's
 * rows as BaseFragment built them.
 */
public final class DrawerItemClickListener implements EventDetailsAdapter.EventSelectListener {
    public final HomeFragment fragment;
    public final Ref.ObjectRef itemsRef;

    public DrawerItemClickListener(HomeFragment fragment, Ref.ObjectRef itemsRef) {
        this.fragment = fragment;
        this.itemsRef = itemsRef;
    }

    @Override
    public void onEventSelected(Event event) {
        EventKind kind = event == null ? null : event.kind;
        if (kind == EventKind.HOME) {
            AppUtils.replaceFragment(fragment.getChildFragmentManager(), "", R.id.main, new CalendarFragment());
            fragment.setHeaderVisible(true);
        } else if (kind == EventKind.SUPPORT) {
            AppUtils.replaceFragment(fragment.getChildFragmentManager(), "", R.id.main, new StoreFragment());
            fragment.setHeaderVisible(false);
            ((DrawerBaseBinding) fragment.getBinding()).title.setText(event.title);
        } else if (kind == EventKind.TAG) {
            openScreen(TagActivity.class);
        } else if (kind == EventKind.ABOUT) {
            openScreen(InfoActivity.class);
        }
        fragment.closeDrawer();
    }

    /** Starts the screen with the slide-in the app uses for opening screens. */
    private void openScreen(Class<?> screen) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, screen));
        activity.overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
    }
}
