/*
 * Plain data record for one list entry: its kind, text, start minute, display attributes, an
 * optional native ad and a selection flag, open to Java serialization through Serializable.
 */
package app.event.model;

import com.google.android.gms.ads.nativead.NativeAd;

import java.io.Serializable;

public class Event implements Serializable {

    public EventKind kind;            // type
    public String title, note;      // title and note
    public int startMinute;         // start minute
    public int iconRes;
    public int viewType;
    public int priority;
    public String location;
    public NativeAd nativeAd;
    public boolean selected;

    public long createdAt;
    public int color;       // event color
    public int sequence;
    public Event() {
        this.location = "";
        this.priority = 0;
    }
}
