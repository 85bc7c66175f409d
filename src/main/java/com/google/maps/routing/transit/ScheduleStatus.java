/*
 * Enum of schedule states; a() returns a constant's number and forNumber looks the constant up
 * from it.
 */
package com.google.maps.routing.transit;

public enum ScheduleStatus implements com.google.ag.bv {
    UNKNOWN(0);

    private final int value;

    ScheduleStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Only 0 maps to UNKNOWN; every other number returns null.
     */
    public static ScheduleStatus forNumber(int number) {
        for (ScheduleStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
