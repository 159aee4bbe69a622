/*
 * Hosts a TagsFragment in the main container of the tag_activity layout, inflated through data
 * binding, with an action bar home button that closes the screen.
 */
package com.valvotra.worksmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.FrameBaseBinding;
import app.calendar.ui.TagsFragment;
import app.util2.AppUtils;

public final class TagActivity extends AppCompatActivity {

    public FrameBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // The inflate result is cast to FrameBaseBinding, so it only works while the data binding
        // mapper returns a binding of that type for tag_activity.
        FrameBaseBinding inflate = (FrameBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.tag_activity, null, false,
                ViewDataBinding.checkAndCastToBindingComponent(null));
        binding = inflate;
        setContentView(inflate.getRoot());
        // A re-created screen gets its TagsFragment back from the saved state.
        if (savedInstanceState == null) {
            AppUtils.addFragment(getSupportFragmentManager(), "", R.id.main, new TagsFragment());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // After home finishes the activity, the item still goes to the superclass, whose return
        // value is passed on.
        return super.onOptionsItemSelected(item);
    }
}
