/*
 * Enum with the single constant EXTERNAL_INVOCATION_STARTED, numbered 1. forNumber scans values()
 * in order and returns null when nothing matches.
 */
package com.google.au.proto.client;

public enum InvocationEvent implements com.google.ag.bv {
    EXTERNAL_INVOCATION_STARTED(1);

    private final int value;

    InvocationEvent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static InvocationEvent forNumber(int number) {
        for (InvocationEvent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
