/*
 * Argument-less callback, implemented by EmptyUpdateAction, NextMonthUpdate and
 * PreviousMonthUpdate.
 */
package app.picker.callback;

public interface UpdateAction {
    void onUpdate();
}
