/*
 * Single shared checker whose a(number) is true only for 0, the number of DEFAULT, and false for
 * all other numbers.
 */
package com.google.maps.rendering.style;

final class PolylineStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PolylineStyleVerifier();

    private PolylineStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PolylineStyle.forNumber(number) != null;
    }
}
