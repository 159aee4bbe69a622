// Stand-in for the data binding runtime's ViewDataBinding, which no registry here serves. It
// carries the members the app's generated bindings call: mapBindings() maps a layout's view tree
// into binding slots, requestRebind() asks for a rebind, executePendingBindings() runs pending
// bindings, and IncludedLayouts is the include table.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View root;
    private LifecycleOwner lifecycleOwner;
    /** The binding whose layout includes this one, or null. */
    public ViewDataBinding mContainingBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Writes the bound values into the views. */
    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Bindings run at once, as the app's bindings only copy values into views. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            executePendingBindings();
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    /** The binding component cast used by generated code. */
    public static DataBindingComponent checkAndCastToBindingComponent(Object component) {
        return (DataBindingComponent) component;
    }

    /**
     * Collects the views of a bound layout into numBindings slots. The root tagged
     * "layout/NAME_0" and views tagged "binding_N" go to their own number, views with an id in
     * viewsWithIds to the mapped slot, and included layouts listed in includes (under the slot of
     * the view that holds them) are bound to their own binding class.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int includeSlot = -1;
        boolean tagged = false;
        if (isRoot && text != null && text.startsWith("layout")) {
            int index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            includeSlot = includes == null ? -1 : index;
            tagged = true;
        } else if (text != null && text.startsWith("binding_")) {
            int index = Integer.parseInt(text.substring("binding_".length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            includeSlot = includes == null ? -1 : index;
            tagged = true;
        }
        if (!tagged && viewsWithIds != null && view.getId() > 0) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeSlot >= 0 && child.getTag() instanceof String
                    && bindInclude(component, child, bindings, includes, includeSlot)) {
                continue;
            }
            map(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(DataBindingComponent component, View child, Object[] bindings,
            IncludedLayouts includes, int slot) {
        String tag = (String) child.getTag();
        String[] names = includes.layouts[slot];
        if (names == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return false;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                int index = includes.indexes[slot][i];
                if (bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(component, child, includes.layoutIds[slot][i]);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * For the view in slot s, layouts[s] names its included layouts, indexes[s] their slots and
     * layoutIds[s] their ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
