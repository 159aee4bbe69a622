package app.calendar.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.ExitDialogBinding;
import app.util2.AppUtils;

import com.valvotra.worksmanager.R;

public final class ExitDialog extends f.c.b.b.f.c {
    public ExitDialogBinding binding;

    @Override
    public void L(Bundle bundle) {
        super.L(bundle);
        // g0 can be null, so the window settings are applied only when it exists.
        Dialog dialog = g0;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.requestWindowFeature(1);
        }
    }

    @Override
    public View M(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is kept so that U can reach its views later.
        ViewDataBinding inflate = e.k.d_2.b(layoutInflater, R.layout.exit_dialog, viewGroup, false);
        ExitDialogBinding exitDialogBinding = (ExitDialogBinding) inflate;
        binding = exitDialogBinding;
        return exitDialogBinding.d;
    }

    @Override
    public void N() {
        super.N();
    }

    @Override
    public void U(View view, Bundle bundle) {
        // Views are wired only when h() is non-null; the 0 and 1 passed to unnamed.c tell the OK
        // and Cancel handlers apart.
        if (h() != null) {
            ExitDialogBinding exitDialogBinding = binding;
            exitDialogBinding.adContainer.addView(AppUtils.createAdView(p()));
            exitDialogBinding.okButton.setText(17039370);
            exitDialogBinding.cancelButton.setText(17039360);
            exitDialogBinding.okButton.setOnClickListener(new unnamed.c(0, this));
            exitDialogBinding.cancelButton.setOnClickListener(new unnamed.c(1, this));
        }
    }
}
