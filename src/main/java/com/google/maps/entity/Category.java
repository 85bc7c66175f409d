/*
 * Holds one constant, UNKNOWN_ACTIVITY_TYPE, numbered 0. fromNumber is a plain alias of forNumber,
 * so both return the constant for 0 and null otherwise. getVerifier and internalGetVerifier return
 * the same CategoryVerifier2.INSTANCE, whose check is forNumber(number) != null.
 */
package com.google.maps.entity;

public enum Category implements com.google.ag.bv {
    UNKNOWN_ACTIVITY_TYPE(0);

    private final int value;
    public final int number;

    Category(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Category forNumber(int number) {
        for (Category value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static Category fromNumber(int number) {
        return forNumber(number);
    }

    public static com.google.ag.bx getVerifier() {
        return CategoryVerifier2.INSTANCE;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return CategoryVerifier2.INSTANCE;
    }
}
