/*
 * Binds the lone constant CRAWLED to the number 1, which a() returns.
 */
package com.google.maps.fuel;

public enum FeedbackTag implements com.google.ag.bv {
    CRAWLED(1);

    private final int value;

    FeedbackTag(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(); only 1 maps to CRAWLED, and any other number gives null.
     */
    public static FeedbackTag forNumber(int number) {
        for (FeedbackTag value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
