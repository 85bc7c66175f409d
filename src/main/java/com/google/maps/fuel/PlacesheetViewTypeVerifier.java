/*
 * The shared INSTANCE answers a(number) with whether PlacesheetViewType.forNumber finds a
 * constant, which holds only for 0.
 */
package com.google.maps.fuel;

final class PlacesheetViewTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlacesheetViewTypeVerifier();

    private PlacesheetViewTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlacesheetViewType.forNumber(number) != null;
    }
}
