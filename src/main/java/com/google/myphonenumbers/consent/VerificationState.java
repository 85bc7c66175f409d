/*
 * Enum of four numbered states plus UNRECOGNIZED (-1), converting between numbers and constants in
 * both directions.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bv;

public enum VerificationState implements bv {
    VERIFICATION_UNKNOWN(0),
    UNVERIFIED(1),
    VERIFIED_AND_FRESH(2),
    VERIFIED_BUT_STALE(3),
    UNRECOGNIZED(-1);
    
    private final int value;

    /**
     * Only 0 to 3 map to constants; any other number, including -1, returns null rather than
     * UNRECOGNIZED.
     */
    public static VerificationState forNumber(int i) {
        if (i == 0) {
            return VERIFICATION_UNKNOWN;
        }
        if (i == 1) {
            return UNVERIFIED;
        }
        if (i == 2) {
            return VERIFIED_AND_FRESH;
        }
        if (i != 3) {
            return null;
        }
        return VERIFIED_BUT_STALE;
    }

    private VerificationState(int value) {
        this.value = value;
    }

    /**
     * Returns the stored number but throws IllegalArgumentException for UNRECOGNIZED, so -1 is
     * never handed out.
     */
    @Override // com.google.ag.bv
    public final int a() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
