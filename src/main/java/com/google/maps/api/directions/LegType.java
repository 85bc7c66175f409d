/*
 * Enum numbered 0 to 2, with UNKNOWN at 0; a() returns a constant's number and forNumber maps a
 * number back.
 */
package com.google.maps.api.directions;

public enum LegType implements com.google.ag.bv {
    UNKNOWN(0),
    FERRY_BOAT(1),
    TOLL(2);

    private final int value;

    LegType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LegType forNumber(int number) {
        // For example, 2 gives TOLL and 3 gives null, while 0 gives UNKNOWN rather than null.
        for (LegType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
