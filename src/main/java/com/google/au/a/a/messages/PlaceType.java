/*
 * Enumerates two place types with numbers 0 and 1. forNumber maps a number back to its constant,
 * and getVerifier returns a checker built on forNumber.
 */
package com.google.au.a.a.messages;

import com.google.ag.bv;
import com.google.ag.bx;

public enum PlaceType implements bv {
    UNKNOWN_PLACE_TYPE(0),
    TRANSIT_STATION(1);
    
    private final int number;

    /**
     * Returns null for any value other than 0 or 1; for example, forNumber(2) is null.
     */
    public static PlaceType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_PLACE_TYPE;
            case 1:
                return TRANSIT_STATION;
            default:
                return null;
        }
    }

    public static bx getVerifier() {
        return PlaceTypeVerifier.verifierInstance;
    }

    private PlaceType(int value) {
        this.number = value;
    }

    @Override
    public final int a() {
        // Returns the number given at construction, so TRANSIT_STATION yields 1.
        return this.number;
    }
}
