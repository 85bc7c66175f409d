/*
 * One constant, VISIBILITY_REPRESSED_COUNTERFACTUAL, numbered 1. a() returns 1, and forNumber
 * returns that constant for 1 and null for every other number.
 */
package com.google.common.logging;

public enum VisibilityState implements com.google.ag.bv {
    VISIBILITY_REPRESSED_COUNTERFACTUAL(1);

    private final int value;

    VisibilityState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static VisibilityState forNumber(int number) {
        for (VisibilityState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
