/*
 * Enum of five wire numbers, 0 to 4, each tied to one constant; a() returns that number.
 */
package com.google.maps.api.directions;

public enum RealtimeStatus implements com.google.ag.bv {
    UNKNOWN(0),
    EARLY(1),
    LATE(2),
    ON_TIME(3),
    REALTIME_ONLY(4);

    private final int value;

    RealtimeStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(): forNumber(3) gives ON_TIME, and forNumber(9) gives null.
     */
    public static RealtimeStatus forNumber(int number) {
        for (RealtimeStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
