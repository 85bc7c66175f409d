/*
 * Accepts a number only when LocationAccuracy.forNumber returns it as nonzero, so 1 passes while 0
 * and 2 fail.
 */
package com.google.gmm.proto.api;

final class LocationAccuracyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LocationAccuracyVerifier();

    private LocationAccuracyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LocationAccuracy.forNumber(number) != 0;
    }
}
