/*
 * Maps the numbers 1 to 5 to five travel modes. a() gives a constant's number, while forNumber,
 * fromValue and the static a(int) each turn a number back into its constant.
 */
package com.google.maps.routing.guidance.mode;

public enum TravelMode implements com.google.ag.bv {
    DRIVE(1),
    TRANSIT(2),
    WALK(3),
    MIXED(4),
    TWO_WHEELER(5);

    private final int value;

    TravelMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); forNumber(5) gives TWO_WHEELER and forNumber(0) gives null.
     */
    public static TravelMode forNumber(int number) {
        for (TravelMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Delegates to forNumber, so it also returns null for unknown numbers such as 6.
     */
    public static TravelMode fromValue(int number) {
        return forNumber(number);
    }

    /** The same lookup under the short name some callers use. */
    public static TravelMode a(int number) {
        return forNumber(number);
    }
}
