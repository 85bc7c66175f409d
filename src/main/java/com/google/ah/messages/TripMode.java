/*
 * Declares no constants, so forNumber returns null for any number because values() is empty, and
 * getValidator returns TripModeVerifier, which in turn accepts nothing.
 */
package com.google.ah.messages;

public enum TripMode implements com.google.ag.bv {
;

    private final int value;

    TripMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TripMode forNumber(int number) {
        for (TripMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getValidator() {
        return TripModeVerifier.INSTANCE;
    }
}
