/*
 * Enum whose single constant INVALID_STYLE carries the number 0. forNumber maps numbers back to
 * constants, and validator returns ShapeFormatVerifier.INSTANCE.
 */
package com.google.au.proto;

public enum ShapeFormat implements com.google.ag.bv {
    INVALID_STYLE(0);

    private final int value;

    ShapeFormat(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ShapeFormat forNumber(int number) {
        for (ShapeFormat value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number other than 0 falls through the scan and gets null.
        return null;
    }

    public static com.google.ag.bx validator() {
        return ShapeFormatVerifier.INSTANCE;
    }
}
