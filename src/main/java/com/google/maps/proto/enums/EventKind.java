/*
 * Enum with no constants, so forNumber returns null for every number and the checker from
 * getVerifier accepts none.
 */
package com.google.maps.proto.enums;

public enum EventKind implements com.google.ag.bv {
;

    private final int value;

    EventKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EventKind forNumber(int number) {
        for (EventKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return EventKindVerifier.INSTANCE;
    }
}
