package com.valvotra.worksmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;

import e.b.c.k;
import e.k.d_2;

import app.databinding.FrameBaseBinding;
import app.calendar.ui.TagsFragment;
import app.works.core.util2.AppUtils;

/**
 * Hosts TagsFragment in R.id.main inside the tag_activity layout, inflated through data binding.
 */
public final class TagActivity extends k {

    public FrameBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e.b.c.a supportActionBar = y();
        if (supportActionBar != null) {
            supportActionBar.c(true);
            supportActionBar.d(true);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        FrameBaseBinding inflate = (FrameBaseBinding) d_2.c(layoutInflater, R.layout.tag_activity, null, false,
                ViewDataBinding.b(null));
        binding = inflate;
        setContentView(inflate.d);
        AppUtils.addFragment(s(), "", R.id.main, new TagsFragment());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen and still passes the item on to super, unlike the screens that
        // return false.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
