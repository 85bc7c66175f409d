/*
 * A single constant, DEFAULT, whose number is 0, with a lookup from number to constant.
 */
package com.google.maps.rendering.proto;

public enum LineEndStyle implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    LineEndStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Only 0 finds a constant; inputs such as 1 or -1 return null.
     */
    public static LineEndStyle forNumber(int number) {
        for (LineEndStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
