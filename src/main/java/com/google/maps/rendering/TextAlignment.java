/*
 * Has a single constant, LEFT_JUSTIFY, numbered 1: forNumber(1) returns it, and any other number,
 * 0 included, returns null.
 */
package com.google.maps.rendering;

public enum TextAlignment implements com.google.ag.bv {
    LEFT_JUSTIFY(1);

    private final int value;

    TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TextAlignment forNumber(int number) {
        for (TextAlignment value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
