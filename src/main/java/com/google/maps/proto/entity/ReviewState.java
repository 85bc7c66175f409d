/*
 * DRAFT is 1 and PUBLISHED is 2; forNumber returns the first constant whose number matches, or
 * null.
 */
package com.google.maps.proto.entity;

public enum ReviewState implements com.google.ag.bv {
    DRAFT(1),
    PUBLISHED(2);

    private final int value;

    ReviewState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ReviewState forNumber(int number) {
        // Example: forNumber(2) skips DRAFT and returns PUBLISHED; forNumber(5) returns null.
        for (ReviewState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
