// Stand-in for the data binding runtime's mapper base (DataBinderMapper), under the name the
// app's DataBinderMapperImpl extends. a() lists the mappers this one depends on, b() binds one
// root view, c() binds a set of merged roots.
package e.k;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b {
    public abstract List<b> a();

    public abstract ViewDataBinding b(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId);
}
