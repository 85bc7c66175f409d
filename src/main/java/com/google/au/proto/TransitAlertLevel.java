/*
 * Defines four alert constants valued 1 to 4 and converts inputs 0 to 3 into them, with 0 meaning
 * no match. getVerifier hands out the shared TransitAlertLevelVerifier, which applies that test.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TransitAlertLevel {



    public static final int ALERT_LOW = 1;


    private static final int ALERT_MEDIUM = 2;

    public static final int ALERT_HIGH = 3;


    public static final int ALERT_CRITICAL = 4;

    private static final int[] ALERT_VALUES = {ALERT_LOW, ALERT_MEDIUM, ALERT_HIGH, ALERT_CRITICAL};

    public static bx getVerifier() {
        return TransitAlertLevelVerifier.INSTANCE;
    }

    // Maps a zero-based wire number to its constant; 0 when out of range.
    public static int forNumber(int value) {
        // Each output is one above its input; for example, 2 gives ALERT_HIGH (3).
        switch (value) {
            case 0: return ALERT_LOW;
            case 1: return ALERT_MEDIUM;
            case 2: return ALERT_HIGH;
            case 3: return ALERT_CRITICAL;
            default: return 0;
        }
    }

}
