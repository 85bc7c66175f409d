/*
 * Enumerates five activity kinds, numbered 0 to 4. Lookups by number return null for unknown
 * values, and the shared ActivityTypeVerifier applies that same check.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ActivityType implements bv {
    UNKNOWN(0),
    NO_DATA(1),
    STOP(2),
    ACTIVITY(3),
    TRAVEL(4);
    
    public final int number;

    /**
     * Matches the number exactly; for example, 3 gives ACTIVITY and 5 or -1 gives null.
     */
    public static ActivityType fromNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return NO_DATA;
            case 2:
                return STOP;
            case 3:
                return ACTIVITY;
            case 4:
                return TRAVEL;
            default:
                return null;
        }
    }

    /**
     * Plain alias of fromNumber, with the same null result for unknown numbers.
     */
    public static ActivityType forNumber(int value) {
        return fromNumber(value);
    }

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Returns the one shared verifier rather than building a new one.
     */
    public static bx internalGetValueMap() {
        return ActivityTypeVerifier.INSTANCE;
    }

    private ActivityType(int value) {
        this.number = value;
    }
}
