/*
 * Single constant CANCELLED numbered 1, exposed through a() and resolved back by forNumber.
 */
package com.google.maps.proto.routing;

public enum RealtimeStatus implements com.google.ag.bv {
    CANCELLED(1);

    private final int value;

    RealtimeStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(1) gives CANCELLED; every other number, 0 included, gives null.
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
