// Stand-in for the data binding runtime's ViewDataBinding, which no registry here serves. It
// carries the members the app's generated bindings call, under the names they call them:
// k() maps a layout's view tree into binding slots, m() requests a rebind, d() executes pending
// bindings, n() sets the lifecycle owner, j is the including binding, d_2 the include table.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View root;
    private LifecycleOwner lifecycleOwner;
    /** The binding whose layout includes this one, or null. */
    public ViewDataBinding j;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** executeBindings: writes the bound values into the views. */
    public abstract void c();

    /** hasPendingBindings */
    public abstract boolean g();

    /** invalidateAll */
    public abstract void h();

    public abstract boolean setVariable(int variableId, Object value);

    /** executePendingBindings */
    public void d() {
        if (g()) {
            c();
        }
    }

    /** requestRebind: bindings run at once, as the app's bindings only copy values into views. */
    public void m() {
        if (j != null) {
            j.m();
        } else {
            d();
        }
    }

    /** setLifecycleOwner */
    public void n(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    /** The binding component cast used by generated code. */
    public static DataBindingComponent b(Object component) {
        return (DataBindingComponent) component;
    }

    /**
     * mapBindings: collects the views of a bound layout into numBindings slots. The root tagged
     * "layout/NAME_0" and views tagged "binding_N" go to their own number, views with an id in
     * viewsWithIds to the mapped slot, and included layouts listed in includes (under the slot of
     * the view that holds them) are bound to their own binding class.
     */
    protected static Object[] k(DataBindingComponent component, View root, int numBindings,
            d_2 includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(DataBindingComponent component, View view, Object[] bindings,
            d_2 includes, SparseIntArray viewsWithIds, boolean isRoot) {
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
            d_2 includes, int slot) {
        String tag = (String) child.getTag();
        String[] names = includes.a[slot];
        if (names == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return false;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                int index = includes.b[slot][i];
                if (bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(component, child, includes.c[slot][i]);
                }
                return true;
            }
        }
        return false;
    }

    /** IncludedLayouts: for the view in slot s, a[s] names its included layouts, b[s] their slots, c[s] their ids. */
    public static class d_2 {
        public final String[][] a;
        public final int[][] b;
        public final int[][] c;

        public d_2(int bindingCount) {
            a = new String[bindingCount][];
            b = new int[bindingCount][];
            c = new int[bindingCount][];
        }
    }
}
