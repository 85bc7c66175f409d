/*
 * Eleven constants numbered 0 through 10, with no gaps; forNumber finds a number's constant by
 * scanning values(). a() and the public number field return the number, and getVerifier returns
 * the shared PlanTypeVerifier2.
 */
package com.google.maps.entity;

public enum PlanType implements com.google.ag.bv {
    UNKNOWN_MAJOR_EVENT_CARD_PLACEMENT(0),
    EXPERIENCE_CATEGORICAL_RESULTS(1),
    HOMESCREEN_DRIVING(2),
    HOMESCREEN_DRIVING_PROMINENT(3),
    HOMESCREEN_EXPLORE(4),
    HOMESCREEN_EXPLORE_HERO(5),
    HOMESCREEN_EXPLORE_PROMINENT(6),
    HOMESCREEN_TRANSIT(7),
    HOMESCREEN_TRANSIT_PROMINENT(8),
    PLACESHEET_EVENTS(9),
    PLACESHEET_PROMINENT_EVENTS(10);

    private final int value;
    public final int number;

    PlanType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlanType forNumber(int number) {
        for (PlanType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached for out-of-range numbers, e.g. 11 or -1.
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return PlanTypeVerifier2.INSTANCE;
    }
}
