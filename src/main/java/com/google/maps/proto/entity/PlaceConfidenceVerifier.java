/*
 * Reports true only for 1 and 2, the numbers PlaceConfidence.forNumber resolves, so 0 or 3 give
 * false.
 */
package com.google.maps.proto.entity;

final class PlaceConfidenceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceConfidenceVerifier();

    private PlaceConfidenceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceConfidence.forNumber(number) != null;
    }
}
