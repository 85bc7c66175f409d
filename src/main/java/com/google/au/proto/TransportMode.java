/*
 * Maps 0, 1, 2 and 100 onto 1, 2, 3 and 101 through forNumber, returning 0 otherwise, and exposes
 * a verifier built on that mapping.
 */
package com.google.au.proto;

public final class TransportMode {
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    private static final int VALUE_3 = 3;
    private static final int VALUE_101 = 101;
    private static final int[] VALUES;

    public static com.google.ag.bx internalGetVerifier() {
        return TransportModeVerifier.INSTANCE;
    }

    /**
     * For example, forNumber(100) gives 101, while 3 or 99 fall to default and give 0. The 0 is
     * never a valid result.
     */
    public static int forNumber(final int n) {
        switch (n) {
            default: {
                return 0;
            }
            case 0: {
                return TransportMode.VALUE_1;
            }
            case 1: {
                return TransportMode.VALUE_2;
            }
            case 2: {
                return TransportMode.VALUE_3;
            }
            case 100: {
                return TransportMode.VALUE_101;
            }
        }
    }

    static {
        VALUES = new int[] { TransportMode.VALUE_1, TransportMode.VALUE_2, TransportMode.VALUE_3, TransportMode.VALUE_101 };
    }
}
