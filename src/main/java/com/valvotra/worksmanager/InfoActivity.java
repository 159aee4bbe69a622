package com.valvotra.worksmanager;

import android.os.Bundle;
import android.view.MenuItem;

import e.b.c.k;
import e.b.c.x;

import app.calendar.ui.InfoFragment;
import app.works.core.util2.AppUtils;

/**
 * Hosts InfoFragment in R.id.main. Home only finishes, with no slide animation like the other
 * screens use.
 */
public class InfoActivity extends k {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity);
        if (y() != null) {
            y().c(true);
            y().d(true);
            ((x) y()).e_4.setTitle(getResources().getString(R.string.information));
        }

        AppUtils.addFragment(s(), "", R.id.main, new InfoFragment());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return false;
    }
}
