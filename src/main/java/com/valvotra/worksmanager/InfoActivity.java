/*
 * Hosts an InfoFragment in the main container under a titled action bar whose home button closes
 * the screen.
 */
package com.valvotra.worksmanager;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.ui.InfoFragment;
import app.util2.AppUtils;

public class InfoActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.information));
        }

        // A re-created screen gets its InfoFragment back from the saved state.
        if (savedInstanceState == null) {
            AppUtils.addFragment(getSupportFragmentManager(), "", R.id.main, new InfoFragment());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns false for every item, including home after it finishes the activity.
        return false;
    }
}
