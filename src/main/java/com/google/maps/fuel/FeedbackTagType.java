/*
 * Gives the one constant CRAWLED the number 1 and lets a() report it.
 */
package com.google.maps.fuel;

public enum FeedbackTagType implements com.google.ag.bv {
    CRAWLED(1);

    private final int value;

    FeedbackTagType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear lookup: forNumber(1) is CRAWLED, while 0 or 2 returns null rather than throwing.
     */
    public static FeedbackTagType forNumber(int number) {
        for (FeedbackTagType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
