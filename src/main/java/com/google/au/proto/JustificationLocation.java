/*
 * Enumerates four justification placements, each tagged with the int that a returns, with
 * forNumber mapping ints back to constants and a verifier built on it.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum JustificationLocation implements bv {
    UNKNOWN_JUSTIFICATION_LOCATION(0),
    ADD_JUSTIFICATIONS_ABOVE_BOOKING(1),
    ADD_JUSTIFICATIONS_BELOW_BOOKING(2),
    NO_JUSTIFICATIONS(3);

    private final int value;

    /**
     * Maps 0 through 3 to the matching constant and anything else, negatives included, to null;
     * e.g. forNumber(2) gives ADD_JUSTIFICATIONS_BELOW_BOOKING.
     */
    public static JustificationLocation forNumber(int number) {
        switch (number) {
            case 0: {
                return UNKNOWN_JUSTIFICATION_LOCATION;
            }
            case 1: {
                return ADD_JUSTIFICATIONS_ABOVE_BOOKING;
            }
            case 2: {
                return ADD_JUSTIFICATIONS_BELOW_BOOKING;
            }
            case 3: {
                return NO_JUSTIFICATIONS;
            }
        }
        return null;
    }

    public static bx getVerifier() {
        return JustificationLocationVerifier.INSTANCE;
    }

    private JustificationLocation(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
