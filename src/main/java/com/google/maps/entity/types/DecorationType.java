/*
 * One constant, ANIMATED with number 1. forNumber walks values() and returns ANIMATED for 1 and
 * null otherwise, while a() reports the number.
 */
package com.google.maps.entity.types;

public enum DecorationType implements com.google.ag.bv {
    ANIMATED(1);

    private final int value;

    DecorationType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DecorationType forNumber(int number) {
        for (DecorationType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
