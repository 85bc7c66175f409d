/*
 * Enumerates three modes numbered 0 to 2; a() returns the stored number and forNumber maps it
 * back.
 */
package com.google.au.proto;

import com.google.ag.bv;

public enum TravelMode2 implements bv {
    DIRECTIONS(0),
    INTENT_MAP(1),
    TRANSIT_FEATURE(2);
    
    private final int number;

    @Override // com.google.ag.bv
    public final int a() {
        return this.number;
    }

    public static TravelMode2 forNumber(int value) {
        switch (value) {
            case 0:
                return DIRECTIONS;
            case 1:
                return INTENT_MAP;
            case 2:
                return TRANSIT_FEATURE;
            // Unlike RouteMode.forNumber, an unknown number gives null rather than 0, so a caller
            // using the result needs a null check.
            default:
                return null;
        }
    }

    private TravelMode2(int number2) {
        this.number = number2;
    }
}
