/*
 * Declares three direction codes, 1 to 3, as int constants and maps a zero-based index onto them;
 * DirectionTypeVerifier uses that mapping as its validity test.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class DirectionType {

    private static final int[] VALUES;
    public static final int DIRECTION_BOTH;
    public static final int DIRECTION_INBOUND;
    public static final int DIRECTION_OUTBOUND;

    static {
        DIRECTION_OUTBOUND = 1;
        DIRECTION_INBOUND = 2;
        DIRECTION_BOTH = 3;
        VALUES = new int[]{DirectionType.DIRECTION_OUTBOUND, DirectionType.DIRECTION_INBOUND, DirectionType.DIRECTION_BOTH};
    }

    public static bx getVerifier() {
        return DirectionTypeVerifier.INSTANCE;
    }

    /**
     * Returns n + 1 for n in 0..2; for example, fromIndex(2) gives DIRECTION_BOTH (3). Any other
     * n, including 3 or a negative, returns 0.
     */
    public static int fromIndex(final int n) {
        switch (n) {
            case 0: {
                return DirectionType.DIRECTION_OUTBOUND;
            }
            case 1: {
                return DirectionType.DIRECTION_INBOUND;
            }
            case 2: {
                return DirectionType.DIRECTION_BOTH;
            }
            default: {
                return 0;
            }
        }
    }
}
