/*
 * Enum with one constant, TACTILE_SUGGEST_REQUEST, numbered 1. Both a() and the number field give
 * 1, and forNumber returns null for other numbers such as 2.
 */
package com.google.au.proto.messages;

public enum RequestType implements com.google.ag.bv {
    TACTILE_SUGGEST_REQUEST(1);

    private final int value;
    public final int number;

    RequestType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RequestType forNumber(int number) {
        for (RequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
