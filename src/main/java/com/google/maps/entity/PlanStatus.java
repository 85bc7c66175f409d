/*
 * Two constants numbered 0 and 1, readable through a() or the public number field. forNumber and
 * its alias fromNumber map numbers back, and getVerifier and getValidator both return the same
 * PlanStatusVerifier2 instance.
 */
package com.google.maps.entity;

public enum PlanStatus implements com.google.ag.bv {
    EVENT_CATEGORY_UNKNOWN(0),
    EVENT_CATEGORY_CRISIS(1);

    private final int value;
    public final int number;

    PlanStatus(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlanStatus forNumber(int number) {
        for (PlanStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Anything but 0 or 1, such as 2, yields null.
        return null;
    }

    public static PlanStatus fromNumber(int number) {
        return forNumber(number);
    }

    public static com.google.ag.bx getVerifier() {
        return PlanStatusVerifier2.INSTANCE;
    }

    public static com.google.ag.bx getValidator() {
        return PlanStatusVerifier2.INSTANCE;
    }
}
