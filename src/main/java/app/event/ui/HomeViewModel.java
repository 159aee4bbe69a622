/*
 * Empty view model type that HomeFragment requests from its store.
 */
package app.event.ui;

import app.ui.BaseViewModel;

public final class HomeViewModel extends BaseViewModel {
}
