/*
 * Lists one event kind, numbered 1, and converts between constants and their numbers.
 */
package com.google.protos.maps.client;

public enum EventType implements com.google.ag.bv {
    EXTERNAL_INVOCATION_STARTED(1);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order, so forNumber(1) gives EXTERNAL_INVOCATION_STARTED and any other
     * number gives null.
     */
    public static EventType forNumber(int number) {
        for (EventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
