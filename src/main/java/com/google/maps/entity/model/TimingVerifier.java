/*
 * Accepts a number only if Timing.forNumber finds it: a(0) and a(1) pass, a(2) fails.
 */
package com.google.maps.entity.model;

final class TimingVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TimingVerifier();

    private TimingVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Timing.forNumber(number) != null;
    }
}
