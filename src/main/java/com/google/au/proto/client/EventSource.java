/*
 * Enum with the single constant LOCAL_STREAM, numbered 1. forNumber(1) returns that constant, and
 * every other number, including 0, yields null.
 */
package com.google.au.proto.client;

public enum EventSource implements com.google.ag.bv {
    LOCAL_STREAM(1);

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
}
