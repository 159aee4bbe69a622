package app.store;

/**
 * Holds only the fragment and declares no methods of its own.
 */
public final class SkuAdapterCallback implements SkuDetailsAdapter.ItemListener {
    public final StoreFragment fragment;

    public SkuAdapterCallback(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
