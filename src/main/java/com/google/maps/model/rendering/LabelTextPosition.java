/*
 * Enum with one constant, LEFT_JUSTIFY, numbered 1; a returns that number and forNumber reverses
 * it.
 */
package com.google.maps.model.rendering;

public enum LabelTextPosition implements com.google.ag.bv {
    LEFT_JUSTIFY(1);

    private final int value;

    LabelTextPosition(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LabelTextPosition forNumber(int number) {
        for (LabelTextPosition value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached for every number except 1, such as 2 or -1.
        return null;
    }
}
