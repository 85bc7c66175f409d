/*
 * Maps wire numbers 0 to 6 onto the state constants 1 to 7 and exposes a verifier that accepts
 * exactly those numbers. StateVerifier treats a 0 result from forNumber as rejection. This works
 * because no state constant equals 0.
 */
package com.google.ac.messages;

import com.google.ag.bx;

public final class StateEnumHelper {
    private static final int STATE_FIVE;
    private static final int STATE_FOUR;
    private static final int STATE_ONE;
    private static final int STATE_SEVEN;
    private static final int STATE_SIX;
    private static final int STATE_THREE;
    private static final int STATE_TWO;
    private static final int[] STATE_VALUES;

    static {
        STATE_ONE = 1;
        STATE_TWO = 2;
        STATE_THREE = 3;
        STATE_FOUR = 4;
        STATE_FIVE = 5;
        STATE_SIX = 6;
        STATE_SEVEN = 7;
        STATE_VALUES = new int[]{STATE_ONE, STATE_TWO, STATE_THREE, STATE_FOUR, STATE_FIVE, STATE_SIX, STATE_SEVEN};
    }

    /**
     * Returns the one shared StateVerifier rather than a new object.
     */
    public static bx stateVerifier() {
        return StateVerifier.INSTANCE;
    }

    // Maps a wire number to its constant; 0 means the number is not known.
    public static int forNumber(int i) {
        // Each known input maps to itself plus one: forNumber(3) gives 4, while 7 or -1 gives 0.
        switch (i) {
            case 0:
                return STATE_ONE;
            case 1:
                return STATE_TWO;
            case 2:
                return STATE_THREE;
            case 3:
                return STATE_FOUR;
            case 4:
                return STATE_FIVE;
            case 5:
                return STATE_SIX;
            case 6:
                return STATE_SEVEN;
            default:
                return 0;
        }
    }
}
