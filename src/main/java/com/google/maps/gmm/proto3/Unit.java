/*
 * Unit defines three int constants, 1 to 3, and forNumber, which maps 0, 1 and 2 to them and
 * everything else to 0. UnitVerifier turns that 0 into a rejection.
 */
package com.google.maps.gmm.proto3;

public final class Unit {
    public static final int UNIT_ONE = 1;
    public static final int UNIT_TWO = 2;
    public static final int UNIT_THREE = 3;
    private static final int[] VALUES;

    static {
        VALUES = new int[] { 1, 2, 3 };
    }

    public static com.google.ag.bx getValueVerifier() {
        return UnitVerifier.INSTANCE;
    }

    // Maps a wire index to its constant, or 0 when the index is unknown.
    public static int forNumber(final int n) {
        int n2 = 0;
        // Example: forNumber(2) is 3, and forNumber(3), equal to UNIT_THREE, is 0.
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
        }
        return n2;
    }
}
