/*
 * Enum of two options, each carrying the number 1 or 2, with lookup by number.
 */
package com.google.maps.gmm.feedback;

public enum FeedbackType implements com.google.ag.bv {
    PRIMARY_OPTION(1),
    SECONDARY_OPTION(2);

    private final int value;

    FeedbackType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static FeedbackType forNumber(int number) {
        // values() returns a new array per call; forNumber(2) gives SECONDARY_OPTION, and
        // forNumber(3) gives null.
        for (FeedbackType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
