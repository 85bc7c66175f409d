/*
 * Enum whose constants each carry an int number, returned by a() and found again by forNumber.
 */
package com.google.geo.proto;

public enum LayoutMode implements com.google.ag.bv {
;

    private final int value;

    LayoutMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; returns the first match, or null when no constant has that number.
     */
    public static LayoutMode forNumber(int number) {
        for (LayoutMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return LayoutModeVerifier.INSTANCE;
    }
}
