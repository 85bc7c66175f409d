/*
 * Returns true only when PivotRefinementMode.forNumber is nonzero, which holds for 1 alone; 0 and
 * 2 fail.
 */
package com.google.maps.fuel;

final class PivotRefinementModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PivotRefinementModeVerifier();

    private PivotRefinementModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PivotRefinementMode.forNumber(number) != 0;
    }
}
