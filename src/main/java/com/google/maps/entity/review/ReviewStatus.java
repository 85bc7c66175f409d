/*
 * Two constants, DRAFT as 1 and PUBLISHED as 2. forNumber scans values() in order, so forNumber(2)
 * is PUBLISHED and forNumber(3) is null.
 */
package com.google.maps.entity.review;

public enum ReviewStatus implements com.google.ag.bv {
    DRAFT(1),
    PUBLISHED(2);

    private final int value;

    ReviewStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ReviewStatus forNumber(int number) {
        for (ReviewStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
