/*
 * Interface with no methods, usable only as a type.
 */
package app.picker.callback;

public interface Marker {
}
