/*
 * Two constants numbered 0 and 1; a() gives a constant's number and forNumber maps a number back,
 * or to null.
 */
package com.google.maps.routing2;

public enum LicensePlateRestriction implements com.google.ag.bv {
    UNKNOWN_LICENSE_PLATE_RESTRICTION(0),
    NONE(1);

    private final int value;

    LicensePlateRestriction(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LicensePlateRestriction forNumber(int number) {
        // 1 gives NONE; 2 matches nothing and gives null.
        for (LicensePlateRestriction value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
