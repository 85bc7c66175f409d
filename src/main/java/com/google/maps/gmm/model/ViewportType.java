/*
 * Maps integers to ViewportType constants and supplies ViewportTypeVerifier, which accepts a
 * number only when forNumber finds a match.
 */
package com.google.maps.gmm.model;

public enum ViewportType implements com.google.ag.bv {
;

    private final int value;

    ViewportType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ViewportType forNumber(int number) {
        // No constants are declared above, so values() is empty and any number falls through to
        // null.
        for (ViewportType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ViewportTypeVerifier.INSTANCE;
    }
}
