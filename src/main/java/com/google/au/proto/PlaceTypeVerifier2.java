/*
 * Returns false for every int, since PlaceType has no constants for forNumber to find.
 */
package com.google.au.proto;

final class PlaceTypeVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceTypeVerifier2();

    private PlaceTypeVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceType.forNumber(number) != null;
    }
}
