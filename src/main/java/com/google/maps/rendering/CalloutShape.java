/*
 * Enumerates callout shapes, with ROUNDED_RECT numbered 1 as the sole constant. a() gives that
 * number and forNumber maps a number back to its shape.
 */
package com.google.maps.rendering;

public enum CalloutShape implements com.google.ag.bv {
    ROUNDED_RECT(1);

    private final int value;

    CalloutShape(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static CalloutShape forNumber(int number) {
        for (CalloutShape value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Every number other than 1, such as 0 or 2, returns null.
        return null;
    }
}
