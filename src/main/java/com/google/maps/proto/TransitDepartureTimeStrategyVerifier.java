/*
 * Singleton check that accepts a number only when TransitDepartureTimeStrategy.forNumber finds a
 * constant for it, so 0 through 3.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class TransitDepartureTimeStrategyVerifier implements bx {
    public static final bx INSTANCE = new TransitDepartureTimeStrategyVerifier();

    private TransitDepartureTimeStrategyVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return TransitDepartureTimeStrategy.forNumber(i) != null;
    }
}
