/*
 * Provides an input-to-number mapping and a singleton verifier built on it, in the same scheme as
 * Mode2.
 */
package com.google.ac.proto;

import com.google.ag.bx;

public final class PriorityLevel {
    private static final int ONE = 1;
    private static final int THREE = 3;
    private static final int TWO = 2;
    private static final int ALL_VALUES[] = {ONE, TWO, THREE};

    public static bx getVerifier() {
        return PriorityLevelVerifier.INSTANCE;
    }

    // Maps a wire value to its number, 0 when unknown.
    public static int forNumber(int value) {
        // Input 1 returns 2 and input 2 returns 3; anything outside 0 to 2 returns 0, which the
        // verifier treats as rejection.
        switch (value) {
            case 0:
                return ONE;
            case 1:
                return TWO;
            case 2:
                return THREE;
            default:
                return 0;
        }
    }
}
