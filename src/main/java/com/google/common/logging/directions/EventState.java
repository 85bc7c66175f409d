/*
 * Declares no constants, so forNumber finds nothing and returns null for every number.
 * internalGetVerifier hands out EventStateVerifier.INSTANCE, which therefore rejects every number.
 */
package com.google.common.logging.directions;

public enum EventState implements com.google.ag.bv {
;

    private final int value;

    EventState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EventState forNumber(int number) {
        for (EventState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return EventStateVerifier.INSTANCE;
    }
}
