/*
 * Enumerates one event source, PROMOTED_PLACES, whose value and number both hold 1.
 */
package com.google.common.logging;

public enum EventSource implements com.google.ag.bv {
    PROMOTED_PLACES(1);

    private final int value;
    public final int number;

    EventSource(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(); forNumber(1) gives PROMOTED_PLACES, while any other number, such as 2, gives
     * null.
     */
    public static EventSource forNumber(int number) {
        for (EventSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
