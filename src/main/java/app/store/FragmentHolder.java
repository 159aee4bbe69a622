/*
 * Wraps one StoreFragment reference in an immutable holder.
 */
package app.store;

public final class FragmentHolder {
    public final StoreFragment fragment;

    public FragmentHolder(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
