/*
 * Three request types numbered 0 to 2, running from UNKNOWN_REQUEST_TYPE to EDIT.
 */
package com.google.maps.fuel;

public enum EventRequestType implements com.google.ag.bv {
    UNKNOWN_REQUEST_TYPE(0),
    CREATE(1),
    EDIT(2);

    private final int value;

    EventRequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * A linear scan: forNumber(0) returns UNKNOWN_REQUEST_TYPE, not null, and forNumber(3) returns
     * null.
     */
    public static EventRequestType forNumber(int number) {
        for (EventRequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
