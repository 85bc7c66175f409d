/*
 * Single-constant enum: only 0 maps to UNKNOWN_LICENSE_PLATE_RESTRICTION, and a() returns that 0.
 */
package com.google.maps.routing2;

public enum LicensePlateRestrictionType implements com.google.ag.bv {
    UNKNOWN_LICENSE_PLATE_RESTRICTION(0);

    private final int value;

    LicensePlateRestrictionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LicensePlateRestrictionType forNumber(int number) {
        // Every number except 0 ends at the null return, so callers must check the result for
        // null.
        for (LicensePlateRestrictionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
