/*
 * Holds one constant, PILL, numbered 1, exposed both through a() and through the public number
 * field.
 */
package com.google.maps.proto.render;

public enum CalloutShape implements com.google.ag.bv {
    PILL(1);

    private final int value;
    /**
     * Set from the same constructor argument as value, so PILL.number and PILL.a() both give 1.
     */
    public final int number;

    CalloutShape(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null unless the number is 1.
     */
    public static CalloutShape forNumber(int number) {
        for (CalloutShape value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
