// Stand-in for the protocol-buffer runtime: shared constants and checks.
package com.google.ag;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class bt {
    /** The empty byte array. */
    public static final byte[] a = new byte[0];
    /** The charset of strings in messages. */
    public static final Charset b = StandardCharsets.UTF_8;

    private bt() {
    }

    /** Returns value, or throws NullPointerException if it is null. */
    public static <T> T a(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
