/*
 * Single constant AVAILABLE numbered 1; a() returns that number and forNumber maps it back.
 */
package com.google.maps.proto.routing;

public enum RealtimeAvailability implements com.google.ag.bv {
    AVAILABLE(1);

    private final int value;

    RealtimeAvailability(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Only 1 matches; forNumber(0) and any other number give null.
     */
    public static RealtimeAvailability forNumber(int number) {
        for (RealtimeAvailability value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
