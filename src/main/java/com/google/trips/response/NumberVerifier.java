/*
 * Singleton bx that accepts a number exactly when TripEnums.fieldNumberFor returns nonzero, so 15
 * fails.
 */
package com.google.trips.response;

import com.google.ag.bx;

final class NumberVerifier implements bx {
    public static final bx INSTANCE = new NumberVerifier();

    @Override
    public final boolean a(int i) {
        return TripEnums.fieldNumberFor(i) != 0;
    }

    private NumberVerifier() {
    }
}
