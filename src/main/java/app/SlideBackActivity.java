package app;

import com.valvotra.worksmanager.R;

import e.b.c.k;

public class SlideBackActivity extends k {
    public SlideBackActivity() {
        super.getClass().getSimpleName();
    }

    @Override
    public void onBackPressed() {
        BackNavigator.onBack();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }
}
