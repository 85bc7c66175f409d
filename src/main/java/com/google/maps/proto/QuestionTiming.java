/*
 * Enum giving each constant a fixed number from 0 to 5, which a() returns.
 */
package com.google.maps.proto;

public enum QuestionTiming implements com.google.ag.bv {
    UNKNOWN(0),
    AFTER_ANSWERING(1),
    AFTER_PHONE_CALL(2),
    AFTER_RATING_OR_REVIEW(3),
    ANY_TIME(4),
    BEFORE_RATING_OR_REVIEW(5);

    private final int value;

    QuestionTiming(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); any number outside 0 to 5, such as 6 or -1, gives null.
     */
    public static QuestionTiming forNumber(int number) {
        for (QuestionTiming value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
