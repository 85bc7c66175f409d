/*
 * Enum whose constants each carry an int: forNumber looks one up by a linear scan of values() and
 * gives null for an unknown number, and a() returns the stored int.
 */
package com.google.common.logging.proto.client.event;

public enum EventSource implements com.google.ag.bv {
;

    private final int value;

    EventSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EventSource forNumber(int number) {
        for (EventSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return EventSourceVerifier.INSTANCE;
    }
}
