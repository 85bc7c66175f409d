/*
 * Accepts only numbers PlaceUpdateStatus.forNumber recognizes; with SUBMITTED the sole constant, 1
 * passes and anything else fails.
 */
package com.google.maps.proto;

final class PlaceUpdateStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceUpdateStatusVerifier();

    private PlaceUpdateStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceUpdateStatus.forNumber(number) != 0;
    }
}
