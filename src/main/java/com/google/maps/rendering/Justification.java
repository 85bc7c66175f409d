/*
 * Numbers LEFT_JUSTIFY as 1 and RIGHT_JUSTIFY as 2. a() returns the number, and forNumber maps it
 * back or returns null for any other number.
 */
package com.google.maps.rendering;

public enum Justification implements com.google.ag.bv {
    LEFT_JUSTIFY(1),
    RIGHT_JUSTIFY(2);

    private final int value;
    /**
     * A public copy of value, set from the same constructor argument, so the two never differ.
     */
    public final int number;

    Justification(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Justification forNumber(int number) {
        for (Justification value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
