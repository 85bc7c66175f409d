/*
 * Accepts a number only when PlaceEditStatus.forNumber finds it, so 1 to 5 pass and 0 fails.
 */
package com.google.maps.proto;

final class PlaceEditStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceEditStatusVerifier();

    private PlaceEditStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceEditStatus.forNumber(number) != 0;
    }
}
