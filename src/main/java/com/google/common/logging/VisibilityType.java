/*
 * One constant, VISIBILITY_REPRESSED_COUNTERFACTUAL, numbered 1. a() returns 1, and forNumber
 * gives that constant for 1 and null otherwise.
 */
package com.google.common.logging;

public enum VisibilityType implements com.google.ag.bv {
    VISIBILITY_REPRESSED_COUNTERFACTUAL(1);

    private final int value;

    VisibilityType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static VisibilityType forNumber(int number) {
        for (VisibilityType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
