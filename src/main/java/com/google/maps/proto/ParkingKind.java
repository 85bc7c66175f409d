/*
 * Holds three int kind constants, a verifier accessor and kindForNumber, which maps inputs 0, 1
 * and 2 to kinds 1, 2 and 3.
 */
package com.google.maps.proto;

public final class ParkingKind {
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    private static final int[] VALUES = {KIND_ONE, KIND_TWO, KIND_THREE};

    public static com.google.ag.bx getKindVerifier() {
        return ParkingKindVerifier.INSTANCE;
    }

    // Maps a wire number to its kind; 0 means unknown.
    public static int kindForNumber(int i) {
        if (i == 0) {
            return KIND_ONE;
        }
        if (i == 1) {
            return KIND_TWO;
        }
        // kindForNumber(2) returns KIND_THREE, but kindForNumber(3) and negative inputs return 0.
        if (i != 2) {
            return 0;
        }
        return KIND_THREE;
    }
}
