/*
 * Three constants numbered 1 to 3, looked up by forNumber, which returns null for any other
 * number. The numbering differs from the same-named VeVisibility constants: here
 * VISIBILITY_VISIBLE is 3.
 */
package com.google.common.logging;

public enum Visibility implements com.google.ag.bv {
    VISIBILITY_HIDDEN(1),
    VISIBILITY_REPRESSED_COUNTERFACTUAL(2),
    VISIBILITY_VISIBLE(3);

    private final int value;
    /**
     * Holds the same number as value, readable without calling a().
     */
    public final int number;

    Visibility(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Visibility forNumber(int number) {
        for (Visibility value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
