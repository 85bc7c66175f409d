/*
 * TripStatus maps the inputs 0, 1 and 2 to the constants 1, 2 and 3, and it returns the verifier
 * that TripDetails repeats ten times.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

public final class TripStatus {

    public static bx validator() {
        return TripStatusVerifier.INSTANCE;
    }

    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return STATUS_PENDING;
            case 1:
                return STATUS_ACTIVE;
            case 2:
                return STATUS_DONE;
            default:
                return 0;
        }
    }

    public static final int STATUS_PENDING;
    public static final int STATUS_ACTIVE;
    private static final int STATUS_DONE;
    private static final int[] VALUES;

    static {
        int first, second;

        // Each constant builds on the one before it: 1, then 1+1, then 2+1. Because none of them
        // is 0, forNumber returns a non-zero value for 0, 1 and 2.
        first = 1;
        STATUS_PENDING = first;
        STATUS_ACTIVE = second = first + first;//2
        STATUS_DONE = second + first; //3
        int[] values = new int[3];
        values[0] = first;
        values[1] = second;
        values[2] = second + first;
        VALUES = values;
    }
}
