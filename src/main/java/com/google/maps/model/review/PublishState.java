/*
 * One-constant enum, PUBLISHED numbered 1; a returns the number and forNumber scans values() to
 * reverse it.
 */
package com.google.maps.model.review;

public enum PublishState implements com.google.ag.bv {
    PUBLISHED(1);

    private final int value;

    PublishState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PublishState forNumber(int number) {
        for (PublishState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number other than 1 ends here with null.
        return null;
    }
}
