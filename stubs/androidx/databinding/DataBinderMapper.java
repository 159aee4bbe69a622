// Stand-in for the data binding runtime's mapper base (DataBinderMapper), which the app's
// DataBinderMapperImpl extends. collectDependencies() lists the mappers this one depends on,
// getDataBinder() binds one root view, or a set of merged roots.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
}
