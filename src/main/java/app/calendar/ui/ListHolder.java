package app.calendar.ui;

import com.google.android.gms.ads.VideoController;

public class ListHolder extends VideoController.VideoLifecycleCallbacks {
    /**
     * Built with an EventDetailsAdapter but stores nothing from it; onVideoEnd() does nothing.
     */
    public ListHolder(EventDetailsAdapter eventsAdapter) {

    }

    @Override
    public void onVideoEnd() {

    }
}
