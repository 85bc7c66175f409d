package com.google.maps.proto;

import com.google.ag.bx;

public final class TripFlagUtil {
    private static final int CODE_FOUR = 4;
    private static final int CODE_THREE = 3;
    private static final int CODE_TWO = 2;
    private static final int CODE_ONE = 1;
    private static final int[] VALUES = new int[]{CODE_ONE, CODE_TWO, CODE_THREE, CODE_FOUR};

    /**
     * Provides a verifier for trip flags.
     *
     * @return bx TripFlagVerifier
     */
    public static bx getVerifier() {
        return TripFlagVerifier.INSTANCE;
    }

    /**
     * Maps a wire index to its constant.
     *
     * @param i wire index
     * @return int - the matching constant, or 0 if no match is found
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return CODE_ONE;
            case 1:
                return CODE_TWO;
            case 2:
                return CODE_THREE;
            case 3:
                return CODE_FOUR;
            default:
                return 0;
        }
    }
}
