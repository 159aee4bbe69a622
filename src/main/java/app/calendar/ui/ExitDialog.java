package app.calendar.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.ExitDialogBinding;
import app.util2.AppUtils;

import com.valvotra.worksmanager.R;

public final class ExitDialog extends BottomSheetDialogFragment {
    public ExitDialogBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The dialog can be null, so the window settings are applied only when it exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is kept so that onViewCreated can reach its views later.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.exit_dialog, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Views are wired only when getActivity() is non-null; the 0 and 1 passed to
        // ExitDialogClickListener tell the OK and Cancel handlers apart.
        if (getActivity() != null) {
            ExitDialogBinding exitDialogBinding = binding;
            exitDialogBinding.adContainer.addView(AppUtils.createAdView(getContext()));
            exitDialogBinding.okButton.setText(android.R.string.ok);
            exitDialogBinding.cancelButton.setText(android.R.string.cancel);
            exitDialogBinding.okButton.setOnClickListener(new ExitDialogClickListener(0, this));
            exitDialogBinding.cancelButton.setOnClickListener(new ExitDialogClickListener(1, this));
        }
    }
}
