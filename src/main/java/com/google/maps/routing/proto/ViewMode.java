/*
 * Declares no constants, so values() is empty and forNumber returns null for every number;
 * getVerifier hands out ViewModeVerifier.INSTANCE, which therefore rejects all input.
 */
package com.google.maps.routing.proto;

public enum ViewMode implements com.google.ag.bv {
;

    private final int value;

    ViewMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ViewMode forNumber(int number) {
        for (ViewMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ViewModeVerifier.INSTANCE;
    }
}
