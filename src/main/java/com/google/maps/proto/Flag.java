/*
 * Maps input 0 to FLAG_ON (1) and input 1 to FLAG_OFF (2); anything else yields 0, which
 * FlagVerifier treats as rejection, and getVerifier hands out that verifier.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class Flag {
    public static bx getVerifier() {
      return FlagVerifier.INSTANCE;
    }

    public static int toFlagValue(int value) {
        switch (value) {
            case 0:
                return FLAG_ON;
            case 1:
                return FLAG_OFF;
            default:
                return 0;
        }
    }

    private static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 2;
    private static final int[] VALUES;

    static {
        VALUES = new int[] {FLAG_ON, FLAG_OFF};
    }
}
