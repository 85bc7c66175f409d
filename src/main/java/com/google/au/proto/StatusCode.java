/*
 * Maps the numbers 0 to 4 onto the constants 1 to 5 through forNumber, returning 0 for anything
 * else, and hands out a verifier built on that mapping.
 */
package com.google.au.proto;

public final class StatusCode {
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    private static final int VALUE_3 = 3;
    private static final int VALUE_4 = 4;
    private static final int VALUE_5 = 5;
    private static final int[] VALUES;

    public static com.google.ag.bx internalGetVerifier() {
        return StatusCodeVerifier.INSTANCE;
    }

    /**
     * For example, forNumber(2) returns 3 and forNumber(5) returns 0. No accepted input maps to 0,
     * so 0 reliably marks a rejected number.
     */
    public static int forNumber(final int n) {
        switch (n) {
            default: {
                return 0;
            }
            case 0: {
                return StatusCode.VALUE_1;
            }
            case 1: {
                return StatusCode.VALUE_2;
            }
            case 2: {
                return StatusCode.VALUE_3;
            }
            case 3: {
                return StatusCode.VALUE_4;
            }
            case 4: {
                return StatusCode.VALUE_5;
            }
        }
    }

    static {
        // VALUES lists the five constants in ascending order.
        VALUES = new int[] { StatusCode.VALUE_1, StatusCode.VALUE_2, StatusCode.VALUE_3, StatusCode.VALUE_4, StatusCode.VALUE_5 };
    }
}
