/*
 * Enum with a single constant, PILL, numbered 1; a returns that number and forNumber maps it back.
 */
package com.google.maps.rendering.proto;

public enum TextBoxShape implements com.google.ag.bv {
    PILL(1);

    private final int value;

    TextBoxShape(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TextBoxShape forNumber(int number) {
        for (TextBoxShape value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number but 1, such as 0, yields null.
        return null;
    }
}
