/*
 * Four constants numbered 1 to 4, each exposing its number through a().
 */
package com.google.logs.identity.proto.client.events;

public enum EventType implements com.google.ag.bv {
    EVENT_ACCOUNT_CREATION_CREATE_ACCOUNT(1),
    EVENT_ADD_PHONE_ADD(2),
    EVENT_FORM_VALIDATION_ERROR(3),
    EVENT_VERIFY_PHONE_VERIFY(4);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Matches by number, for example 3 gives EVENT_FORM_VALIDATION_ERROR; numbers outside 1 to 4
     * give null.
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
