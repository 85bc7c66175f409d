/*
 * Accepts a number exactly when TripType.forNumber knows it, so a(5) is true and a(6) false.
 */
package com.google.maps.proto;

final class TripTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new TripTypeVerifier();

    private TripTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return TripType.forNumber(i) != null;
    }
}
