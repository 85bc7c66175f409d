/*
 * TravelMode defines four int constants, 1 to 4, and forNumber, which maps 0 to 3 onto 1 to 4 and
 * returns 0 otherwise. Route passes TravelModeVerifier, which tests the result of forNumber
 * against 0, to its du.
 */
package com.google.maps.gmm.proto3;

public final class TravelMode {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    private static final int[] VALUES;

    static {
        VALUES = new int[] { 1, 2, 3, 4 };
    }

    public static com.google.ag.bx getValueVerifier() {
        return TravelModeVerifier.INSTANCE;
    }

    // Maps a wire index to its constant, or 0 when the index is unknown.
    public static int forNumber(final int n) {
        int n2 = 0;
        // Example: forNumber(3) is 4, and forNumber(4) is 0.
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
        }
        return n2;
    }
}
