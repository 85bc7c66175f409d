/*
 * Holds two int constants, FALLBACK (1) and SUPPRESSED (2), and a lookup that checks a number
 * against them.
 */
package com.google.maps.proto;

public final class BusinessStatusType {
    public static final int FALLBACK = 1;
    public static final int SUPPRESSED = 2;

    private static final int[] VALUES = {FALLBACK, SUPPRESSED};

    private BusinessStatusType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Scans VALUES linearly, and 0 doubles as the not-found answer, so no constant may ever
        // use 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
