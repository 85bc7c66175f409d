/*
 * Treats a number as valid when TripRefreshStatus.forNumber does not return 0, so 1 and 2 pass
 * while 0 and 3 fail; INSTANCE is the sole object.
 */
package com.google.au.proto.model;

final class TripRefreshStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TripRefreshStatusVerifier();

    private TripRefreshStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TripRefreshStatus.forNumber(number) != 0;
    }
}
