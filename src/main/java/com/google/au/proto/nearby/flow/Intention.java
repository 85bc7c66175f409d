/*
 * Enum of two intentions numbered 1 and 2, where both a() and the public offeringType give that
 * number.
 */
package com.google.au.proto.nearby.flow;

public enum Intention implements com.google.ag.bv {
    PHOTO_TAKEN_NOTIFICATION(1),
    SHARE_INTENT(2);

    private final int value;
    public final int offeringType;

    Intention(int value) {
        this.value = value;
        this.offeringType = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * A linear scan over values(); a number with no constant, such as 0 or 3, returns null rather
     * than throwing.
     */
    public static Intention forNumber(int number) {
        for (Intention value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
