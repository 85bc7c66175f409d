/*
 * Enum with one constant, PUBLISHED, numbered 1, and a returns that number.
 */
package com.google.maps.model.entity;

public enum ReviewStatus implements com.google.ag.bv {
    PUBLISHED(1);

    private final int value;

    ReviewStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Only 1 maps to a constant. Every other number, 0 included, returns null.
     */
    public static ReviewStatus forNumber(int number) {
        for (ReviewStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
