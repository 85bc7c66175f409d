/*
 * Maps ATTRIB_LINK to 1 and UGC to 2; a() returns the number.
 */
package com.google.maps.fuel;

public enum FeedbackType implements com.google.ag.bv {
    ATTRIB_LINK(1),
    UGC(2);

    private final int value;

    FeedbackType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(2) yields UGC, and any number other than 1 or 2 gives null.
     */
    public static FeedbackType forNumber(int number) {
        for (FeedbackType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
