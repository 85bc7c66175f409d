/*
 * Accepts a number exactly when PlaceType.forNumber returns a non-null value for it, and rejects
 * every other number.
 */
package com.google.au.proto;

final class PlaceTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new PlaceTypeVerifier();

    private PlaceTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return PlaceType.forNumber(value) != null;
    }
}
