/*
 * Declares three timing codes, 1 to 3, and maps zero-based indexes onto them for
 * TimingTypeVerifier.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TimingType {

    private static final int[] VALUES;
    private static final int TYPE_ANY;
    public static final int TYPE_ARRIVAL;
    public static final int TYPE_DEPARTURE;

    static {
        // The codes run arrival, departure, any, the same order VALUES keeps.
        TYPE_ARRIVAL = 1;
        TYPE_DEPARTURE = 2;
        TYPE_ANY = 3;
        VALUES = new int[]{TimingType.TYPE_ARRIVAL, TimingType.TYPE_DEPARTURE, TimingType.TYPE_ANY};
    }

    public static bx getVerifier() {
        return TimingTypeVerifier.INSTANCE;
    }

    /**
     * Gives n + 1 for n in 0..2; for example, fromIndex(1) returns TYPE_DEPARTURE (2). Any other n
     * returns 0.
     */
    public static int fromIndex(final int n) {
        switch (n) {
            case 0: {
                return TimingType.TYPE_ARRIVAL;
            }
            case 1: {
                return TimingType.TYPE_DEPARTURE;
            }
            case 2: {
                return TimingType.TYPE_ANY;
            }
            default: {
                return 0;
            }
        }
    }
}
