/*
 * Translates the numbers 0 and 1 into 1 and 2 and any other number into 0, so a zero result marks
 * an unknown number; verifier() hands out the check built on it.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class ScheduleTypeFlags {
    public static final int FIRST_VALUE = 1;
    private static final int SECOND_VALUE = 2;
    private static final int[] VALUES = {1, 2};

    public static bx verifier() {
        return ScheduleTypeFlagsVerifier.INSTANCE;
    }

    public static int forNumber(int i) {
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            return 0;
        }
        return 2;
    }
}
