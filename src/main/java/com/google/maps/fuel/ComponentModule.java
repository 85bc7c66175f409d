/*
 * Enum of two constants, numbered 0 and 1; a returns a constant's number and forNumber maps a
 * number back.
 */
package com.google.maps.fuel;

public enum ComponentModule implements com.google.ag.bv {
    UNKNOWN_POST_TYPE(0),
    OFFER(1);

    private final int value;

    ComponentModule(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ComponentModule forNumber(int number) {
        for (ComponentModule value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any other number, such as 2, gives null.
        return null;
    }
}
