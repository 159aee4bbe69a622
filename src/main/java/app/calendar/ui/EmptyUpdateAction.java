/*
 * Shared UpdateAction instance whose onUpdate has no effect the caller can observe.
 */
package app.calendar.ui;

import app.picker.callback.UpdateAction;

public final class EmptyUpdateAction implements UpdateAction {
    public static final EmptyUpdateAction INSTANCE = new EmptyUpdateAction();

    @Override
    public final void onUpdate() {
        int i = MonthFragment.DEFAULT_POSITION;
    }
}
