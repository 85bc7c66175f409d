/*
 * Enum numbering UNSPECIFIED as 0 and SPECIFIED as 1; a() gives a constant's number.
 */
package com.google.maps.proto.routes;

public enum TravelModeSource implements com.google.ag.bv {
    UNSPECIFIED(0),
    SPECIFIED(1);

    private final int value;

    TravelModeSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan: forNumber(0) is UNSPECIFIED, and forNumber(2) is null.
     */
    public static TravelModeSource forNumber(int number) {
        for (TravelModeSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
