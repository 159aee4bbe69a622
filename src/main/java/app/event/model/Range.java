/*
 * Mutable start and end pair of ints with an on/off flag.
 */
package app.event.model;

public class Range {
    public int start, end;
    public boolean enabled;
}
