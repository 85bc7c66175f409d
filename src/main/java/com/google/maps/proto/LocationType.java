/*
 * Holds int constants one to six and converts zero-based wire indexes into them. It also supplies
 * a shared verifier that accepts an index only when that conversion succeeds.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class LocationType {
    private static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;
    private static final int KIND_FIVE = 5;
    public static final int KIND_SIX = 6;

    private static final int[] VALUES;

    static {
        VALUES = new int[]{KIND_ONE, KIND_TWO, KIND_THREE, KIND_FOUR, KIND_FIVE, KIND_SIX};
    }

    /**
     * Hands out the one shared LocationTypeVerifier instance.
     */
    public static bx getVerifier() {
        return LocationTypeVerifier.INSTANCE;
    }

    // Maps a wire index to its constant, or 0 when the index is unknown.
    public static int forNumber(int i) {
        // Each index maps to itself plus one, so forNumber(2) gives KIND_THREE (3), while 6 or any
        // negative index falls to default.
        switch (i) {
            case 0:
                return KIND_ONE;
            case 1:
                return KIND_TWO;
            case 2:
                return KIND_THREE;
            case 3:
                return KIND_FOUR;
            case 4:
                return KIND_FIVE;
            case 5:
                return KIND_SIX;
            default:
                return 0;
        }
    }
}
