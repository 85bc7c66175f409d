/*
 * Nine licence plate restrictions numbered 0 to 8, with UNKNOWN_LICENSE_PLATE_RESTRICTION as 0.
 * a() reports a constant's number and forNumber maps a number back to its constant.
 */
package com.google.maps.proto.routing;

public enum LicensePlateRestriction implements com.google.ag.bv {
    UNKNOWN_LICENSE_PLATE_RESTRICTION(0),
    NONE(1),
    EVEN_ONLY(2),
    ODD_ONLY(3),
    RODIZIO_1_2(4),
    RODIZIO_3_4(5),
    RODIZIO_5_6(6),
    RODIZIO_7_8(7),
    RODIZIO_9_0(8);

    private final int value;

    LicensePlateRestriction(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(), which builds a new array on every call. For example, 4 gives
     * RODIZIO_1_2, and 9 or any negative number gives null.
     */
    public static LicensePlateRestriction forNumber(int number) {
        for (LicensePlateRestriction value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
