/*
 * One constant numbered 1. forNumber returns VISIBILITY_REPRESSED_COUNTERFACTUAL for 1 and null
 * for any other number, so VisibilityStatusVerifier accepts only 1.
 */
package com.google.common.logging;

public enum VisibilityStatus implements com.google.ag.bv {
    VISIBILITY_REPRESSED_COUNTERFACTUAL(1);

    private final int value;

    VisibilityStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static VisibilityStatus forNumber(int number) {
        for (VisibilityStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
