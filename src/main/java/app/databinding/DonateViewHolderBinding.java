package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvotra.worksmanager.R;

/**
 * Binding for donate_view_holder, the donation list's row: slot 0 is the root FrameLayout, which
 * includes donate_item, bound in slot 1 as donateItem. It has no variables of its own.
 */
public class DonateViewHolderBinding extends ViewDataBinding {

    public static final ViewDataBinding.d_2 sIncludes;

    static {
        // Index 0 of the include table, the root's slot, pairs tag "donate_item" with slot 1.
        sIncludes = new ViewDataBinding.d_2(2);
        sIncludes.a[0] = new String[]{"donate_item"};
        sIncludes.b[0] = new int[]{1};
        sIncludes.c[0] = new int[]{R.layout.donate_item};
    }

    public final DonateItemBinding donateItem;

    public long mDirtyFlags = -1L;

    public DonateViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, sIncludes, null));
    }

    private DonateViewHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.donateItem = (DonateItemBinding) bindings[1];
        // links the included item binding back to this binding
        if (this.donateItem != null) {
            this.donateItem.j = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        donateItem.d();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return donateItem.g();
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        donateItem.h();
        m();
    }

    @Override
    public void n(LifecycleOwner lifecycleOwner) {
        super.n(lifecycleOwner);
        donateItem.n(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id is accepted and ignored, as generated for variable-less layouts.
        return true;
    }

}
