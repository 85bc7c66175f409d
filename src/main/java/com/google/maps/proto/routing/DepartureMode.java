/*
 * Two constants, NO_TRENDS numbered 1 and TRENDS numbered 2. a() returns the number and forNumber
 * reverses it.
 */
package com.google.maps.proto.routing;

public enum DepartureMode implements com.google.ag.bv {
    NO_TRENDS(1),
    TRENDS(2);

    private final int value;

    DepartureMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Walks values(). 2 gives TRENDS, while 0 or 3 gives null, which callers must handle.
     */
    public static DepartureMode forNumber(int number) {
        for (DepartureMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
