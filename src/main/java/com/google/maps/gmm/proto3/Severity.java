/*
 * Severity defines six int constants, 1 to 6, and forNumber, which returns the index plus one for
 * inputs 0 to 5 and 0 for anything else. SeverityVerifier relies on that 0, and Directions passes
 * the verifier to its du.
 */
package com.google.maps.gmm.proto3;

public final class Severity {
    private static final int LEVEL_ONE = 1;
    private static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    private static final int LEVEL_FOUR = 4;
    private static final int LEVEL_FIVE = 5;
    private static final int LEVEL_SIX = 6;
    private static final int[] VALUES;

    static {
        VALUES = new int[] { 1, 2, 3, 4, 5, 6 };
    }

    public static com.google.ag.bx getValueVerifier() {
        return SeverityVerifier.INSTANCE;
    }

    // Maps a wire index to its constant, or 0 when the index is unknown.
    public static int forNumber(final int n) {
        int n2 = 0;
        // Example: forNumber(0) is 1 and forNumber(5) is 6, while forNumber(6), the value of
        // LEVEL_SIX, is 0.
        switch (n) {
            case 0: {
                n2 = 1;
                break;
            }
            case 1: {
                n2 = 2;
                break;
            }
            case 2: {
                n2 = 3;
                break;
            }
            case 3: {
                n2 = 4;
                break;
            }
            case 4: {
                n2 = 5;
                break;
            }
            case 5: {
                n2 = 6;
                break;
            }
        }
        return n2;
    }
}
