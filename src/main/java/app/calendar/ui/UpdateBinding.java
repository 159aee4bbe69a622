/*
 * MonthFragment.MonthLoadCallback implementation that only holds a MonthFragment and an
 * UpdateAction and declares no methods of its own.
 */
package app.calendar.ui;

import app.picker.callback.UpdateAction;

public final class UpdateBinding implements MonthFragment.MonthLoadCallback {
    public final UpdateAction action;
    public final MonthFragment hostActivity;

    public UpdateBinding(MonthFragment monthFragment, UpdateAction updateAction) {
        hostActivity = monthFragment;
        action = updateAction;
    }
}
