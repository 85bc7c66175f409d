/*
 * Accepts an int exactly when TripStatus.forNumber is non-zero, so 0, 1 and 2 pass and 3 is
 * rejected; INSTANCE is its only object.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class TripStatusVerifier implements bx {
    private TripStatusVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return TripStatus.forNumber(i) != 0;
    }

    public static final bx INSTANCE;

    static {
        TripStatusVerifier verifier = new TripStatusVerifier();
        INSTANCE = verifier;
    }
}
