package app.calendar.ui;

public class ListHolder extends f.c.b.a.a.s.a {
    /**
     * Built with an EventDetailsAdapter but stores nothing from it; a() does nothing.
     */
    public ListHolder(EventDetailsAdapter eventsAdapter) {

    }

    @Override
    public void a() {

    }
}
