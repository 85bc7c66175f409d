/*
 * Accepts exactly the numbers PivotDisplayMode defines, 1 and 2; any other, such as 0 or 3, yields
 * false.
 */
package com.google.maps.fuel;

final class PivotDisplayModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PivotDisplayModeVerifier();

    private PivotDisplayModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PivotDisplayMode.forNumber(number) != null;
    }
}
