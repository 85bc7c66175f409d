/*
 * Maps the three layout variants to 0, 1 and 2, returned by a. forNumber(2) yields
 * TRIP_STATS_BELOW_FOLD_SHOW_AD, while forNumber(3) or forNumber(-1) yields null.
 */
package com.google.au.proto.api;

public enum ArrivalLayoutVariant implements com.google.ag.bv {
    DEFAULT_NO_UI_REFORMAT_NO_AD(0),
    TRIP_STATS_BELOW_FOLD_NO_AD(1),
    TRIP_STATS_BELOW_FOLD_SHOW_AD(2);

    private final int value;

    ArrivalLayoutVariant(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ArrivalLayoutVariant forNumber(int number) {
        for (ArrivalLayoutVariant value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
