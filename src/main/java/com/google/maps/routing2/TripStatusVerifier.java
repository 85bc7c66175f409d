/*
 * Singleton test that accepts the ints 0 to 4, for which TripStatus.forNumber returns a non-zero
 * constant, and rejects all others, such as 5 or -1.
 */
package com.google.maps.routing2;

final class TripStatusVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new TripStatusVerifier();
    }

    private TripStatusVerifier() {
        super();
    }

    @Override
    public final boolean a(int value) {
        return TripStatus.forNumber(value) != 0 ? true : false;
    }
}
