/*
 * Defines four int constants, 1 to 4, kept in order in VALUES. valueForIndex maps indexes 0 to 3
 * to them and others to 0, and verifier returns the shared StatusCodeVerifier.
 */
package com.google.config.schema;

import com.google.ag.bx;

public final class StatusCode {
    public static final int VALUE_1;
    private static final int VALUE_2;
    private static final int VALUE_3;
    private static final int VALUE_4;
    private static final int[] VALUES;

    static {
        VALUE_1 = 1;
        VALUE_2 = 2;
        VALUE_3 = 3;
        VALUE_4 = 4;
        // Built after the four assignments above, so it holds 1, 2, 3, 4 rather than zeros.
        VALUES = new int[]{VALUE_1, VALUE_2, VALUE_3, VALUE_4};
    }

    public static bx verifier() {
        return StatusCodeVerifier.INSTANCE;
    }

    // Maps a zero-based index to its constant, or 0 when the index is unknown.
    public static int valueForIndex(int index) {
        switch (index) {
        case 0:
            return VALUE_1;
        case 1:
            return VALUE_2;
        case 2:
            return VALUE_3;
        case 3:
            return VALUE_4;
        default:
            return 0;
        }
    }
}
