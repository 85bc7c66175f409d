/*
 * Accepts 1, the lone LegKind constant, because LegKind.forNumber returns 0 for every other
 * number.
 */
package com.google.maps.api.directions;

final class LegKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LegKindVerifier();

    private LegKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LegKind.forNumber(number) != 0;
    }
}
