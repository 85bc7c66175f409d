/*
 * Pairs three constants with the ints 0, 1 and 2; a() returns a constant's int, and forNumber
 * looks up the constant for an int.
 */
package com.google.maps.proto;

public enum CommuteTimeMixingPolicy implements com.google.ag.bv {
    UNKNOWN_COMMUTE_TIME_MIXING_POLICY(0),
    COMBINE_FREQUENT_TRIPS_WITH_LOCATION_HISTORY(1),
    USE_ONLY_FREQUENT_TRIPS(2);

    private final int value;

    CommuteTimeMixingPolicy(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); for example 2 gives USE_ONLY_FREQUENT_TRIPS and 3 gives null.
     */
    public static CommuteTimeMixingPolicy forNumber(int number) {
        for (CommuteTimeMixingPolicy value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
