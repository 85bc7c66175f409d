/*
 * Numbers EVENT_ADD_PHONE_CANCEL 1 and EVENT_VERIFY_PHONE_CANCEL 2; forNumber scans values() for a
 * match and returns null when there is none, for example for 3.
 */
package com.google.logging.gdi.proto.flow.events;

public enum EventType implements com.google.ag.bv {
    EVENT_ADD_PHONE_CANCEL(1),
    EVENT_VERIFY_PHONE_CANCEL(2);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EventType forNumber(int number) {
        for (EventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
