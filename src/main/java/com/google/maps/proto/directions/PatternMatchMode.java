/*
 * Single-constant enum, STRICT_MATCHING numbered 1. Method a reports that number and forNumber
 * reverses it by a linear scan, returning null for anything other than 1.
 */
package com.google.maps.proto.directions;

public enum PatternMatchMode implements com.google.ag.bv {
    STRICT_MATCHING(1);

    private final int value;

    PatternMatchMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PatternMatchMode forNumber(int number) {
        for (PatternMatchMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
