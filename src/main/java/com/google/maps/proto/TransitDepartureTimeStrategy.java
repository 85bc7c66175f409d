/*
 * Enumerates four departure-time strategies, each carrying its number in value, which a() returns;
 * forNumber turns a number back into a constant and valueVerifier supplies a check built on
 * forNumber.
 */
package com.google.maps.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum TransitDepartureTimeStrategy implements bv {
    UNKNOWN_TRANSIT_DEPARTURE_TIME_STRATEGY(0),
    ANCHOR_TO_NOW(1),
    ANCHOR_TO_FILTERED_DEPARTURES_TOKEN(2),
    EXPAND_AROUND_FILTERED_DEPARTURES_TOKEN(3);

    public final int value;

    private TransitDepartureTimeStrategy(int i) {
        this.value = i;
    }

    /**
     * Numbers 0 to 3 map to the constants in declaration order; any other number, such as 4 or -1,
     * gives null, which the verifier reads as unrecognized.
     */
    public static TransitDepartureTimeStrategy forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_TRANSIT_DEPARTURE_TIME_STRATEGY;
        }
        if (i == 1) {
            return ANCHOR_TO_NOW;
        }
        if (i == 2) {
            return ANCHOR_TO_FILTERED_DEPARTURES_TOKEN;
        }
        if (i != 3) {
            return null;
        }
        return EXPAND_AROUND_FILTERED_DEPARTURES_TOKEN;
    }

    public static bx valueVerifier() {
        return TransitDepartureTimeStrategyVerifier.INSTANCE;
    }

    @Override // com.google.ag.bv
    public final int a() {
        return this.value;
    }
}
