/*
 * One constant, PUBLISHED, numbered 1; a returns that number and forNumber maps it back.
 */
package com.google.maps.proto.entity;

public enum ReviewPublishState implements com.google.ag.bv {
    PUBLISHED(1);

    private final int value;

    ReviewPublishState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ReviewPublishState forNumber(int number) {
        // Linear scan of a one-element copy of values(): forNumber(1) gives PUBLISHED,
        // forNumber(2) gives null.
        for (ReviewPublishState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
