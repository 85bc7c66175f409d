/*
 * An enum whose only constant, HIGHLIGHTED, carries the number 1, which a() returns.
 */
package com.google.maps.fuel;

public enum LabelTarget implements com.google.ag.bv {
    HIGHLIGHTED(1);

    private final int value;

    LabelTarget(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LabelTarget forNumber(int number) {
        for (LabelTarget value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Unknown numbers give null, so forNumber(1) returns HIGHLIGHTED and forNumber(2) returns
        // null.
        return null;
    }
}
