/*
 * Enum with one constant, EVENT_APP_AUTH_DISMISS, carrying the number 1.
 */
package com.google.identity.gdi.logging.proto.events;

public enum GdiEvent implements com.google.ag.bv {
    EVENT_APP_AUTH_DISMISS(1);

    private final int value;

    GdiEvent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); returns null for any number but 1.
     */
    public static GdiEvent forNumber(int number) {
        for (GdiEvent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
