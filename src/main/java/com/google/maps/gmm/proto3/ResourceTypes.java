/*
 * Holds the five resource type constants 1 to 5, a forNumber lookup, and access to the shared
 * ResourceTypeVerifier that Dimensions uses.
 */
package com.google.maps.gmm.proto3;

public final class ResourceTypes {
    public static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_FIVE = 5;
    private static final int[] VALUES = {TYPE_ONE, TYPE_TWO, TYPE_THREE, TYPE_FOUR, TYPE_FIVE};

    public static com.google.ag.bx getVerifier() {
        return ResourceTypeVerifier.INSTANCE;
    }

    // Maps a wire value to its constant; 0 means the value is unknown.
    public static int forNumber(int value) {
        // Wire values are one below their constants, so forNumber(2) returns TYPE_THREE, which is
        // 3; because every constant is nonzero, 0 is free to flag an unknown value.
        switch (value) {
            case 0:
                return TYPE_ONE;
            case 1:
                return TYPE_TWO;
            case 2:
                return TYPE_THREE;
            case 3:
                return TYPE_FOUR;
            case 4:
                return TYPE_FIVE;
            default:
                return 0;
        }
    }
}
