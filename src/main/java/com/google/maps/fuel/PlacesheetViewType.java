/*
 * Enum with a single constant, UNKNOWN_VIEW_TYPE, whose number 0 is what a() returns.
 */
package com.google.maps.fuel;

public enum PlacesheetViewType implements com.google.ag.bv {
    UNKNOWN_VIEW_TYPE(0);

    private final int value;

    PlacesheetViewType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() for an equal number, so any argument other than 0 yields null rather than an
     * exception.
     */
    public static PlacesheetViewType forNumber(int number) {
        for (PlacesheetViewType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
