/*
 * Enum tying DEAL, NEWLY_BOOKABLE and PAST_BOOKINGS to 1, 2 and 3, with a() returning the number.
 */
package com.google.maps.fuel;

public enum RecommendationType implements com.google.ag.bv {
    DEAL(1),
    NEWLY_BOOKABLE(2),
    PAST_BOOKINGS(3);

    private final int value;

    RecommendationType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(). For example, 3 gives PAST_BOOKINGS and 4 gives null.
     */
    public static RecommendationType forNumber(int number) {
        for (RecommendationType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
