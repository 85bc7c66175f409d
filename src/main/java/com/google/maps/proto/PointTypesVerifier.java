/*
 * Singleton that accepts 1 and 2 and rejects other numbers, treating 0 from PointTypes.forNumber
 * as the miss marker.
 */
package com.google.maps.proto;

final class PointTypesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PointTypesVerifier();

    private PointTypesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PointTypes.forNumber(number) != 0;
    }
}
