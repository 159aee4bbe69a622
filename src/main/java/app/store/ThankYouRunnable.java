/*
 * Runnable that shows a fixed thank-you toast on the fragment's activity.
 */
package app.store;

import app.util2.AppUtils;

/**
 * Uses fragment.getActivity(). PurchaseListener posts this through runOnUiThread.
 */
public final class ThankYouRunnable implements Runnable {
    public final StoreFragment fragment;

    @Override
    public final void run() {
        // The activity is read when run() executes, not when the runnable is created.
        AppUtils.showToast(this.fragment.getActivity(), "Thank you for your support!");
    }

    public ThankYouRunnable(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
