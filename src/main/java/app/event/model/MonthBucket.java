package app.event.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Groups events falling in one month; timestamp marks the month, and expanded starts false.
 */
public class MonthBucket {

    public long timestamp;

    public List<Event> events=new ArrayList<Event>();               // associated events
    public boolean expanded=false;

    /** Get the zero-based month of the bucket */
    public int getMonth()
    {
        Calendar c=Calendar.getInstance();
        c.setTimeInMillis(this.timestamp);
        return c.get(Calendar.MONTH);
    }
}
