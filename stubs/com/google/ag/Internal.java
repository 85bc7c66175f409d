// Stand-in for the protocol-buffer runtime: the full name of bt.
package com.google.ag;

public final class Internal {
    private Internal() {
    }

    /** Returns value, or throws NullPointerException if it is null. */
    public static <T> T checkNotNull(T value) {
        return bt.a(value);
    }

    /** The short name of checkNotNull. */
    public static <T> T a(T value) {
        return bt.a(value);
    }
}
