/*
 * Base activity that plays a slide transition when the user goes back.
 */
package app;

import com.valvotra.worksmanager.R;

import androidx.appcompat.app.AppCompatActivity;

public class SlideBackActivity extends AppCompatActivity {
    public SlideBackActivity() {
        super.getClass().getSimpleName();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Comes after super.onBackPressed, which finishes the activity, so this transition
        // replaces that finish's default exit animation.
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }
}
