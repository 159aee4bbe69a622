/*
 * Callback handed two ints: an index and a selected position.
 */
package app.picker.callback;

public interface RangeListener {
    void onPairSelected(int index, int selectedPosition);
}
