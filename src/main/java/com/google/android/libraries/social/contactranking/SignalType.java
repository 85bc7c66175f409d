/*
 * Maps each signal kind to a fixed int in both directions. UNRECOGNIZED stands for values this
 * enum does not know, so getNumber refuses it, and fromNumber returns null for any int that
 * matches no constant.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.Internal;

public enum SignalType implements Internal.EnumLite {
    UNKNOWN(0),
    TIMES_CONTACTED(1),
    SECONDS_SINCE_LAST_TIME_CONTACTED(2),
    IS_SECONDARY_GOOGLE_ACCOUNT(3),
    FIELD_TIMES_USED(4),
    FIELD_SECONDS_SINCE_LAST_TIME_USED(5),
    /**
     * Holds -1, but getNumber throws for it and fromNumber(-1) returns null, so -1 is never
     * converted in either direction.
     */
    UNRECOGNIZED(-1);

    SignalType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        // Throws instead of returning -1, so a value that cannot be recognized is never written
        // back as a number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    /**
     * Reverse lookup, for example fromNumber(2) gives SECONDS_SINCE_LAST_TIME_CONTACTED. Any other
     * int, such as 7 or -1, gives null, not UNRECOGNIZED, so callers must handle null.
     */
    public static SignalType fromNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return TIMES_CONTACTED;
            case 2:
                return SECONDS_SINCE_LAST_TIME_CONTACTED;
            case 3:
                return IS_SECONDARY_GOOGLE_ACCOUNT;
            case 4:
                return FIELD_TIMES_USED;
            case 5:
                return FIELD_SECONDS_SINCE_LAST_TIME_USED;
            default:
                return null;
        }
    }

    /**
     * Set once in the constructor from the value in parentheses next to each constant.
     */
    private final int number;
}
