// Stand-in for the protocol-buffer runtime: a field value kept as bytes until read. This runtime
// keeps every value as read, so no extension set holds one.
package com.google.ag;

public final class ci {
    private ci() {
    }

    /** The value of a lazy field; never reached, as no lazy fields are made. */
    public static Object a() {
        throw new IllegalStateException("This runtime makes no lazy fields.");
    }
}
