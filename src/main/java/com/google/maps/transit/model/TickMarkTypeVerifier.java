/*
 * Accepts a number only when TickMarkType.forNumber finds a constant, which with one constant
 * means only 0.
 */
package com.google.maps.transit.model;

final class TickMarkTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TickMarkTypeVerifier();

    private TickMarkTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TickMarkType.forNumber(number) != null;
    }
}
