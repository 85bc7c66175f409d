/*
 * Enum with a single constant, UNKNOWN_DISPLAY_CONTEXT, numbered 0.
 */
package com.google.geo.proto;

public enum DisplayContext implements com.google.ag.bv {
    UNKNOWN_DISPLAY_CONTEXT(0);

    private final int value;

    DisplayContext(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(0) returns UNKNOWN_DISPLAY_CONTEXT; any other int, such as 3, returns null.
     */
    public static DisplayContext forNumber(int number) {
        for (DisplayContext value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
