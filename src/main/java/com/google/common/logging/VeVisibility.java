/*
 * Two constants numbered 1 and 2. forNumber(2) gives VISIBILITY_VISIBLE, while 0 or 3 give null,
 * which VeVisibilityVerifier reports as false.
 */
package com.google.common.logging;

public enum VeVisibility implements com.google.ag.bv {
    VISIBILITY_REPRESSED_COUNTERFACTUAL(1),
    VISIBILITY_VISIBLE(2);

    private final int value;

    VeVisibility(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static VeVisibility forNumber(int number) {
        for (VeVisibility value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
