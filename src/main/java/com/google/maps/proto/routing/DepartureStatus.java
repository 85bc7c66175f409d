/*
 * Numbers five constants from 0 to 4, with UNKNOWN as 0. Each stores its number twice, in the
 * private value returned by a() and in the public number field.
 */
package com.google.maps.proto.routing;

public enum DepartureStatus implements com.google.ag.bv {
    UNKNOWN(0),
    EARLY(1),
    LATE(2),
    ON_TIME(3),
    REALTIME_ONLY(4);

    private final int value;
    /**
     * Always equal to value, since the constructor assigns both from the same argument.
     */
    public final int number;

    DepartureStatus(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(0) returns UNKNOWN, unlike DelayStatus, and numbers outside 0 to 4 return null.
     */
    public static DepartureStatus forNumber(int number) {
        for (DepartureStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
