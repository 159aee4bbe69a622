/*
 * Fixed set of kinds an Event can be tagged with.
 */
package app.event.model;

public enum EventKind
{
    VERSION,
    RATE,
    APP,
    OTHER,
    RELATED,
    HOME,
    SUPPORT,
    ABOUT, TAG
}
