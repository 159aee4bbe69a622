/*
 * Holds twelve fixed integer values, in ascending order, as one shared public constant.
 */
package app;

public final class ThemeAttrs {
    public static final int[] ATTRS = {2130968621, 2130968937, 2130969048, 2130969049, 2130969050, 2130969051, 2130969054,
            2130969055, 2130969072, 2130969073, 2130969100, 2130969107};
}
