/*
 * Pairs event types with numbers: a() reads the number, and forNumber searches values() for it,
 * returning null when it is absent.
 */
package com.google.messaging.lighter.logging;

public enum EventType implements com.google.ag.bv {
    MESSAGE_DISCARDED(1);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * For example, forNumber(1) returns MESSAGE_DISCARDED, and any other number, such as 0,
     * returns null.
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
