package app.calendar.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.event.model.Event;
import app.event.model.EventKind;

/**
 * Handles a row of the About list: Rate opens this app's store page, an app row (type 102, APP or
 * OTHER) opens the store page of the package it carries in note, and the related header does
 * nothing.
 */
public final class InfoItemClickListener implements EventDetailsAdapter.EventSelectListener {
    public final InfoFragment fragment;

    public InfoItemClickListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEventSelected(Event event) {
        Context context = fragment.getActivity();
        if (event == null || context == null) {
            return;
        }
        if (event.kind == EventKind.RATE) {
            openStorePage(context, context.getPackageName());
        } else if (event.viewType == 102
                && (event.kind == EventKind.APP || event.kind == EventKind.OTHER)) {
            openStorePage(context, event.note);
        }
    }

    /**
     * Opens the store app on packageName's page, or the store's web page when no app handles
     * market:// links.
     */
    public static void openStorePage(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException noStoreApp) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException noBrowser) {
                // Nothing on the device can show the page.
            }
        }
    }
}
