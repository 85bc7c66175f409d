/*
 * True only for 1 and 2, the numbers PlaceLevel.forNumber resolves; one shared INSTANCE serves
 * callers.
 */
package com.google.imagery.proto.photo;

final class PlaceLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceLevelVerifier();

    private PlaceLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceLevel.forNumber(number) != null;
    }
}
