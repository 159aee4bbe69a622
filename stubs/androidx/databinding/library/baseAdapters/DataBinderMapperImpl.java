// Stand-in for the data binding library's base adapters mapper. It maps no layouts of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import e.k.b;

public class DataBinderMapperImpl extends b {
    @Override
    public List<b> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
}
