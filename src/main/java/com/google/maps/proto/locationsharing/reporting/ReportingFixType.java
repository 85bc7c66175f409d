/*
 * Enumerates reporting fix types with their numbers; a() returns a constant's number and forNumber
 * maps a number back to its constant, or to null.
 */
package com.google.maps.proto.locationsharing.reporting;

public enum ReportingFixType implements com.google.ag.bv {
    FIX_NOT_SHARING_FROM_THIS_DEVICE(1);

    private final int value;

    ReportingFixType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); forNumber(1) gives FIX_NOT_SHARING_FROM_THIS_DEVICE and
     * forNumber(0) gives null.
     */
    public static ReportingFixType forNumber(int number) {
        for (ReportingFixType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
