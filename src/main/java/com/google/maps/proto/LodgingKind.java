/*
 * Lists three lodging kinds numbered 1 to 3 and maps numbers back to them.
 */
package com.google.maps.proto;

public enum LodgingKind implements com.google.ag.bv {
    OFFLINE_TRIP_UPDATE_AND_ALTERNATES(1),
    REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION(2),
    TRIP_UPDATE_AND_ALTERNATES(3);

    private final int value;
    /**
     * Mirrors value so that other code can read the number without calling a.
     */
    public final int number;

    LodgingKind(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * For example, forNumber(2) returns REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION, and 0 or 4
     * returns null.
     */
    public static LodgingKind forNumber(int number) {
        for (LodgingKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
