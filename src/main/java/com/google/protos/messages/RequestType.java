/*
 * Links SEARCH to number 1: a returns that number, and forNumber searches values() for it.
 */
package com.google.protos.messages;

public enum RequestType implements com.google.ag.bv {
    SEARCH(1);

    private final int value;

    RequestType(int value) {
        this.value = value;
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
        // Numbers with no constant, such as 0, yield null.
        return null;
    }
}
