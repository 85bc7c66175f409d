/*
 * Enum with one constant, STATE_APP_AUTH, whose number a() returns.
 */
package com.google.identity.gdi.logging.proto.events;

public enum GdiState implements com.google.ag.bv {
    STATE_APP_AUTH(1);

    private final int value;

    GdiState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; any number other than 1 yields null.
     */
    public static GdiState forNumber(int number) {
        for (GdiState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
