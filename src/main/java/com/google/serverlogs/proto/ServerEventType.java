/*
 * Holds a single constant, SEARCH, tied to 1 and returned by a(). forNumber scans values(), so
 * forNumber(1) is SEARCH and any other int, 0 included, gives null.
 */
package com.google.serverlogs.proto;

public enum ServerEventType implements com.google.ag.bv {
    SEARCH(1);

    private final int value;

    ServerEventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ServerEventType forNumber(int number) {
        for (ServerEventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
