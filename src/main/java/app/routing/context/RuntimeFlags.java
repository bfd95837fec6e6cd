/*
 * A global mutable switch, so code that sets it must reset it afterwards.
 */
package app.routing.context;

/**
 * Flags read at run time.
 */
public final class RuntimeFlags {
    /** When set, attaching a routing context ends in an exception. */
    public static boolean strict;

    private RuntimeFlags() {
    }
}
