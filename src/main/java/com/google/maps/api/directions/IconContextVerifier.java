/*
 * Accepts 0 and 1, the numbers IconContext.forNumber resolves, and rejects the rest, for example
 * 2.
 */
package com.google.maps.api.directions;

final class IconContextVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new IconContextVerifier();

    private IconContextVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return IconContext.forNumber(number) != null;
    }
}
